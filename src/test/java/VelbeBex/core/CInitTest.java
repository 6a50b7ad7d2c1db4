/*
 * Runs CInit.main on sample files written to a temporary folder and checks what it prints to
 * standard output: the XML it writes back from what it read, or an error line. Each file goes
 * through load, which copies Contract.dtd beside it, since the sample header names that DTD as a
 * SYSTEM file. One test feeds the printed XML back through CTester and CInit to show it validates
 * and reads back the same.
 */
package VelbeBex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import VelbeBex.Samples;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CInitTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Returns standard output only; whatever CInit prints to standard error is not captured.
	 */
	private String load(String name, String text) throws Exception {
		String path = Samples.write(dir.getRoot(), name, text);
		return Samples.capture(false, () -> CInit.main(new String[] { path }));
	}

	@Test
	public void printsEveryKindOfElementRead() throws Exception {
		String out = load("in.xml", Samples.HEAD + Samples.BODY);
		// One fragment per kind of element in the sample, attributes included, so a dropped
		// element or attribute fails with that fragment as the message.
		String[] expected = { "<marketRule id=\"r1\" pir=\"n2\"", "<incrementRuleStep>", "<displayRuleStep>",
				"<shortName>XEUR</shortName>", "<division id=\"CBOE\">", "<timeZone>CST</timeZone>",
				"<tradingParameter id=\"t6\" ruleId=\"r1\">", "<idScheme>ISO-currency</idScheme>",
				"<ind id=\"i2\">", "<localName>MSFT</localName>", "<id>US5949181045</id>",
				"<fut id=\"a5\" settlementRecieveId=\"i2\">", "<strike>850</strike>", "<exStyle>E</exStyle>",
				"<strategy>SPREAD</strategy>", "<leg receiveId=\"a4\">", "<relativeSide>B</relativeSide>" };
		for (String s : expected)
			assertTrue(s, out.contains(s));
	}

	@Test
	public void missingOrMalformedFileReportsError901() throws Exception {
		// This file is never created, so CInit meets a missing path; the next case is a file that
		// is not XML, and both must start with the same 901 message.
		String missing = new File(dir.getRoot(), "none.xml").getPath();
		assertTrue(Samples.capture(false, () -> CInit.main(new String[] { missing }))
				.startsWith("Error #901: XML processing problem."));
		assertTrue(load("bad.xml", "not xml").startsWith("Error #901: XML processing problem."));
	}

	/**
	 * The rules' ids are written as id, which the DTD requires and the readers take.
	 */
	@Test
	public void outputPassesTheCheckAndReadsBackUnchanged() throws Exception {
		String out = load("in.xml", Samples.HEAD + Samples.BODY);
		// The output becomes out.xml and is checked by CTester, whose verdict goes to standard
		// error; reading out.xml again must print exactly the same text.
		String path = Samples.write(dir.getRoot(), "out.xml", out);
		assertTrue(Samples.capture(true, () -> CTester.main(new String[] { path })).contains("is OK."));
		assertEquals(out, load("out.xml", out));
		assertTrue(out.contains("<incrementRule id=\"n2\">") && out.contains("<displayRule id=\"d3\">"));
		// ruleId is the tradingParameter attribute and must not take the place of id on the
		// increment rule.
		assertFalse(out.contains("ruleId=\"n2\""));
	}

	@Test
	public void textWithAnEntityComesBackWhole() throws Exception {
		String out = load("in.xml", Samples.HEAD + Samples.BODY);
		// Both descr texts hold an &amp; entity; the text on both sides of it must stay in the one
		// field.
		assertTrue(out.contains("<descr>STANDARD &amp; POOR'S 500 STOCK INDEX</descr>"));
		assertTrue(out.contains("<descr>S&amp;P 500</descr>"));
	}

	@Test
	public void emptyTextFieldTakesNoTextFromTheFieldBefore() throws Exception {
		// idScheme follows id USD and descr follows the whole cash element; each must come out
		// empty rather than repeat earlier text.
		String out = load("in.xml", Samples.HEAD + "<tradingRequisitesPackage><tradables>"
				+ "<cash id=\"c9\"><id>USD</id><idScheme></idScheme></cash>"
				+ "<stk id=\"a10\"><descr></descr></stk></tradables></tradingRequisitesPackage>");
		assertTrue(out.contains("<idScheme></idScheme>") && out.contains("<descr></descr>"));
	}

	@Test
	public void holidayKeepsItsTradingSchedule() throws Exception {
		String out = load("in.xml", Samples.HEAD + Samples.BODY);
		// Whitespace is stripped so the check holds however the output is indented; the holiday's
		// own schedule, closing 12:15, must stay inside the holiday, apart from the division's
		// 15:15 schedule.
		assertTrue(out.replaceAll("\\s", "").contains("<nextBusinessDay>20021202</nextBusinessDay><tradingSchedule>"
				+ "<openingTime>08:30</openingTime><closingTime>12:15</closingTime></tradingSchedule></holiday>"));
	}

	@Test
	public void incrementAndDisplayRulesAreWrittenWithoutAMarketRule() throws Exception {
		// Only an increment rule and a display rule, with no marketRule referring to them; both
		// must still be printed inside marketRules.
		String out = load("in.xml", Samples.HEAD + "<tradingRequisitesPackage><marketRules>"
				+ "<incrementRule id=\"n2\"><name>nickel</name></incrementRule>"
				+ "<displayRule id=\"d3\"><name>cents</name></displayRule></marketRules></tradingRequisitesPackage>");
		assertTrue(out.replaceAll("\\s", "").contains("<marketRules><incrementRuleid=\"n2\"><name>nickel</name>"
				+ "</incrementRule><displayRuleid=\"d3\"><name>cents</name></displayRule></marketRules>"));
	}
}
