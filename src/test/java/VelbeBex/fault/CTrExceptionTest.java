/*
 * Checks the text of CTrException messages, which begin with "Error #" and the code and carry the
 * given arguments, and the warning CMaps.resolve prints for a division it cannot find.
 */
package VelbeBex.fault;

import static org.junit.Assert.assertEquals;

import VelbeBex.Samples;
import VelbeBex.core.CMaps;

import org.junit.Test;

public class CTrExceptionTest {

	@Test
	public void messageStartsWithTheErrorCode() {
		assertEquals("Error #102: Unexpected attribute \"FOO\" in tag \"BAR\"",
				new CTrException(CExPair.ERR_UNEXPECTED_ATT, "FOO", "BAR").getMessage());
		assertEquals("Error #101: Not enough memory to load XML file",
				new CTrException(CExPair.ERR_MEM_NOT_ENOUGH).getMessage());
	}

	@Test
	public void warningPrintsACodeAbove999AsAPlainNumber() {
		// A fresh CMaps knows no division XYZ, so resolve prints a warning to standard output,
		// with 1001 shown without a thousands separator.
		String out = Samples.capture(false, () -> new CMaps().resolve("a9", "XYZ"));
		assertEquals("WARNING: Error #1001: Unresolved division reference \"XYZ\" from \"a9\"", out.trim());
	}
}
