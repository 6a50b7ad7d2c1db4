/*
 * Holds the console message texts and the program banner as constants, in a class that cannot be
 * instantiated. Several are patterns with numbered placeholders in MessageFormat style, so callers
 * must supply arguments in the matching slots.
 */
package DravaNia;

// Constants for messages

public class CM {

	private CM() {
	}

	public static final String THE_PROGRAM_ID =
		"Trading Requisites XML Utility, v. {0}";

	/**
	 * Inherits the {0} slot from THE_PROGRAM_ID, so formatting it needs the version text as
	 * argument 0.
	 */
	public static final String MSG_THE_FIRST =
		THE_PROGRAM_ID +
		".";

	/**
	 * Argument 0 is the file name; argument 1 is printed as a whole number of seconds.
	 */
	public static final String MSG_THE_LAST =
		"File {0} was created successfully." +
		" Elapsed time: {1,number,integer} sec.";

	public static final String MSG_SERIALIZE = "Store Trading Parameters...";
	public static final String MSG_DESERIALIZE = "Restore Trading Parameters...";
	public static final String MSG_DONE = " Done.";
	public static final String MSG_TR_PAR_FIRST = "Generation of Trading Parameters... ";
	public static final String MSG_MARKET_RULES = "Writing Market Rules...";
	public static final String MSG_EXCHANGES = "Writing Exchanges...";
	public static final String MSG_TR_PARS = "Writing Trading Parameters...";
	public static final String MSG_CASH = "Writing Cash...";
	public static final String MSG_IND = "Writing Indexes...";
	public static final String MSG_STK = "Writing Stocks... ";
	public static final String MSG_FUT = "Writing Futures... ";
	public static final String MSG_OPT = "Writing Options... ";
	public static final String MSG_WAR = "Writing Warrants... ";
	public static final String MSG_COMB = "Writing Combinations... ";

	public static final char DEMO_SYMBOL = '*';
}
