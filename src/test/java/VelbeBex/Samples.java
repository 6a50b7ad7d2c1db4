package VelbeBex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The requisites the tests read, and helpers to write them beside Contract.dtd and to catch what
 * the programs print.
 */
public class Samples {

	public static final String HEAD = "<?xml version=\"1.0\" encoding=\"US-ASCII\"?>\n"
			+ "<!DOCTYPE tradingRequisitesPackage SYSTEM \"Contract.dtd\">\n";

	/**
	 * Index i2 (local name SPX) settles the future a5 and the options a3 and a4 (trading class SPX,
	 * one CBPID); the options trade through t6, market rule r1 and division CBOE. The stock a10
	 * trades on division XD of exchange XEUR.
	 */
	public static final String BODY = "<tradingRequisitesPackage><marketRules>"
			+ "<marketRule id=\"r1\" pir=\"n2\" pdr=\"d3\" sir=\"n2\" sdr=\"d3\"><name>US options</name></marketRule>"
			+ "<incrementRule id=\"n2\"><name>nickel</name><incrementRuleStep><lowerEdge>0</lowerEdge>"
			+ "<increment>0.05</increment></incrementRuleStep></incrementRule>"
			+ "<displayRule id=\"d3\"><name>cents</name><magnification>1</magnification><displayRuleStep>"
			+ "<lowerEdge>0</lowerEdge><wholeDigits>4</wholeDigits><decimalDigits>2</decimalDigits></displayRuleStep></displayRule>"
			+ "</marketRules><exchanges><exchange><shortName>CBOE</shortName><longName>Chicago Board Options Exchange</longName>"
			+ "<division id=\"CBOE\"><name>options</name><timeZone>CST</timeZone><tradingSchedule><openingTime>08:30</openingTime>"
			+ "<closingTime>15:15</closingTime></tradingSchedule><holiday><holidayDate>20021129</holidayDate>"
			+ "<nextBusinessDay>20021202</nextBusinessDay><tradingSchedule><openingTime>08:30</openingTime>"
			+ "<closingTime>12:15</closingTime></tradingSchedule></holiday></division></exchange>"
			+ "<exchange><shortName>XEUR</shortName><division id=\"XD\"><name>equity</name></division></exchange></exchanges>"
			+ "<tradingParameters><tradingParameter id=\"t6\" ruleId=\"r1\"><name>USA Security Option</name></tradingParameter>"
			+ "<tradingParameter id=\"t7\"><name>Equity</name></tradingParameter></tradingParameters><tradables>"
			+ "<cash id=\"c9\"><id>USD</id><idScheme>ISO-currency</idScheme></cash>"
			+ "<ind id=\"i2\"><descr>STANDARD &amp; POOR'S 500 STOCK INDEX</descr>"
			+ htt("t6", "CBOE", "416904", "26458", "<localName>SPX</localName>") + "</ind>"
			+ "<stk id=\"a10\"><descr>S&amp;P 500</descr>" + htt("t7", "XD", "1", "2", "<localName>MSFT</localName>")
			+ "<enumeration><idScheme>ISIN</idScheme><id>US5949181045</id></enumeration></stk>"
			+ "<fut id=\"a5\" settlementRecieveId=\"i2\"><lastTrDate>20021219</lastTrDate><expDate>20021220</expDate>"
			+ "<mult>250</mult></fut>" + opt("a3", "800", "C", "11") + opt("a4", "850", "P", "12")
			+ "<war id=\"a11\" settlementRecieveId=\"a10\"><lastTrDate>20030101</lastTrDate><expDate>20030102</expDate>"
			+ "<mult>1</mult><strike>30</strike><right>P</right><issueDate>20020101</issueDate><issuer>Bank</issuer>"
			+ "<exStyle>E</exStyle></war><comb><mult>1</mult><strategy>SPREAD</strategy>"
			+ "<leg receiveId=\"a3\"><relativeSide>A</relativeSide></leg>"
			+ "<leg receiveId=\"a4\"><relativeSide>B</relativeSide></leg></comb></tradables></tradingRequisitesPackage>";

	private static String htt(String trdId, String divIds, String cboid, String cbpid, String more) {
		return "<howToTrade trdId=\"" + trdId + "\" divIds=\"" + divIds + "\"><CBOID>" + cboid + "</CBOID><CBPID>"
				+ cbpid + "</CBPID>" + more + "</howToTrade>";
	}

	private static String opt(String id, String strike, String right, String cboid) {
		return "<opt id=\"" + id + "\" settlementRecieveId=\"i2\"><lastTrDate>20021114</lastTrDate>"
				+ "<expDate>20021116</expDate><mult>100</mult><strike>" + strike + "</strike><right>" + right
				+ "</right>" + htt("t6", "CBOE", cboid, "20622", "<localClass>SPX</localClass>") + "</opt>";
	}

	/**
	 * Writes text as dir/name, with Contract.dtd copied beside it, and returns the file's path.
	 */
	public static String write(File dir, String name, String text) throws IOException {
		Files.copy(Samples.class.getResourceAsStream("/Contract.dtd"), new File(dir, "Contract.dtd").toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		File f = new File(dir, name);
		Files.write(f.toPath(), text.getBytes(StandardCharsets.US_ASCII));
		return f.getPath();
	}

	/**
	 * Runs r and returns what it printed to standard output, or to standard error if err is set.
	 */
	public static String capture(boolean err, Runnable r) {
		PrintStream old = err ? System.err : System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(buf, true);
		if (err)
			System.setErr(p);
		else
			System.setOut(p);
		try {
			r.run();
		} finally {
			if (err)
				System.setErr(old);
			else
				System.setOut(old);
		}
		return buf.toString();
	}
}
