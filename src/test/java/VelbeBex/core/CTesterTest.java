/*
 * Runs CTester.main on a file written beside Contract.dtd and checks its verdict on standard
 * error: an OK line naming the path for the sample, and an error naming an unknown element and its
 * line.
 */
package VelbeBex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import VelbeBex.Samples;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CTesterTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private String check(String text) throws Exception {
		String path = Samples.write(dir.getRoot(), "in.xml", text);
		return Samples.capture(true, () -> CTester.main(new String[] { path }));
	}

	@Test
	public void validFileIsOk() throws Exception {
		assertEquals("File " + new File(dir.getRoot(), "in.xml").getPath() + " is OK.",
				check(Samples.HEAD + Samples.BODY).trim());
	}

	@Test
	public void unknownElementIsNamedWithItsLine() throws Exception {
		String out = check(Samples.HEAD + Samples.BODY.replace("<descr>S&amp;P 500</descr>", "\n<colour>red</colour>"));
		assertTrue(out, out.startsWith("Error: ") && out.contains("line=4") && out.contains("\"colour\""));
	}
}
