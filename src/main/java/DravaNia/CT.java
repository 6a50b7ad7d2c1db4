/*
 * Collects the XML element names, attribute names, id prefix characters, default values and header
 * lines used when reading and writing the trading requisites document. These are static final
 * String and char constants, so Java inlines their values into each class that uses them, and a
 * changed value takes effect only once every user is recompiled. Many names share one string, such
 * as id, name and mult; the element being parsed or written tells them apart.
 */
package DravaNia;

// Constants for XML entries

public class CT {

	private CT() {
	}

	/**
	 * Root element name; XML_LINE_DOCTYPE builds on it, so renaming it also changes the DOCTYPE
	 * line.
	 */
	public static final String TAG_MAIN = "tradingRequisitesPackage";
	public static final String TAG_ERROR = "error";

	public static final String TAG_MARKET_RULES = "marketRules";
	public static final String TAG_MARKET_RULE = "marketRule";
	public static final String TAG_INCREMENT_RULE = "incrementRule";
	public static final String TAG_INCREMENT_STEP = "incrementRuleStep";
	public static final String TAG_DISPLAY_RULE = "displayRule";
	public static final String TAG_DISPLAY_STEP = "displayRuleStep";

	public static final String TAG_LOWER_EDGE = "lowerEdge";
	public static final String TAG_INCREMENT = "increment";
	public static final String TAG_MAGNIFICATION = "magnification";
	public static final String TAG_WHOLE_DIGITS = "wholeDigits";
	public static final String TAG_DECIMAL_DIGITS = "decimalDigits";
	/**
	 * The string name is shared with TAG_DIVISION_NAME and TAG_TRADING_PAR_NAME; each constant
	 * still stands alone, so changing one leaves the others as they are.
	 */
	public static final String TAG_RULE_NAME = "name";

	public static final String TAG_EXCHANGES = "exchanges";
	public static final String TAG_EXCHANGE = "exchange";
	public static final String TAG_DIVISION = "division";
	public static final String TAG_EXCHANGE_NAME = "shortName";
	public static final String TAG_EXCHANGE_DESCR = "longName";
	public static final String TAG_DIVISION_NAME = "name";
	public static final String TAG_TIME_ZONE = "timeZone";

	public static final String TAG_TRADABLES = "tradables";
	public static final String TAG_TRADING_PARS = "tradingParameters";
	public static final String TAG_TRADING_PAR = "tradingParameter";
	public static final String TAG_TRADING_PAR_NAME = "name";

	public static final String TAG_TRADING_DEL_TRDBL = "deliveryTradable";

	public static final String TAG_HOLIDAY = "holiday";
	public static final String TAG_HOLIDAY_DATE = "holidayDate";
	public static final String TAG_NEXT_BUSINESS_DAY = "nextBusinessDay";
	public static final String TAG_TRADING_SCHEDULE = "tradingSchedule";
	public static final String TAG_OPENING_TIME = "openingTime";
	public static final String TAG_CLOSING_TIME = "closingTime";
	public static final String TAG_CL_CYCLE_END_TIME = "clearingCycleEndTime";

	public static final String TAG_CB_OID = "CBOID";
	public static final String TAG_CB_PID = "CBPID";

	public static final String TAG_CASH = "cash";
	public static final String TAG_CASH_ID = "id";
	public static final String TAG_CASH_ID_SCHEME = "idScheme";

	public static final String TAG_IND = "ind";
	public static final String TAG_IND_IBSYMBOL = "ibSymbol";
	public static final String TAG_IND_DESCR = "descr";

	public static final String TAG_STK = "stk";
	public static final String TAG_STK_IBSYMBOL = "ibSymbol";
	public static final String TAG_STK_DESCR = "descr";
	/**
	 * TAG_MULT and the four other mult constants below hold the same string, so all five name an
	 * identical child element in the document.
	 */
	public static final String TAG_MULT = "mult";

	public static final String TAG_FUT = "fut";
	public static final String TAG_FUT_MULTIPLIER = "mult";
	public static final String TAG_LAST_TRADING_DATE = "lastTrDate";
	public static final String TAG_EXPIRATION_DATE = "expDate";

	public static final String TAG_OPT = "opt";
	public static final String TAG_OPT_MULTIPLIER = "mult";
	public static final String TAG_OPT_STRIKE = "strike";
	public static final String TAG_OPT_RIGHT = "right";

	public static final String TAG_WAR = "war";
	public static final String TAG_WAR_ISSUE_DATE = "issueDate";
	public static final String TAG_WAR_MULTIPLIER = "mult";
	/**
	 * TAG_WAR_STRIKE and TAG_WAR_RIGHT hold the same strings as TAG_OPT_STRIKE and TAG_OPT_RIGHT,
	 * so either pair matches the same child elements.
	 */
	public static final String TAG_WAR_STRIKE = "strike";
	public static final String TAG_WAR_RIGHT = "right";
	public static final String TAG_WAR_ISSUER = "issuer";
	public static final String TAG_WAR_EX_STYLE = "exStyle";

	public static final String TAG_COMB = "comb";
	public static final String TAG_COMB_MULTIPLIER = "mult";
	public static final String TAG_COMB_STRATEGY = "strategy";
	public static final String TAG_COMB_LEG = "leg";
	public static final String TAG_COMB_RELATIVE_SIDE = "relativeSide";

	public static final String TAG_ENUMERATION = "enumeration";
	public static final String TAG_ENUM_ID = "id";
	public static final String TAG_ENUM_ID_SCHEME = "idScheme";

	public static final String TAG_HOW_TO_TRADE = "howToTrade";
	public static final String TAG_HTT_NAME = "localName";
	public static final String TAG_HTT_CLASS = "localClass";

	// Attributes
	public static final String ATT_DIVISION_ID = "id";
	/**
	 * Most attribute constants here hold the string id; the element that carries the attribute
	 * decides which kind of id it is.
	 */
	public static final String ATT_TRADING_PAR_ID = "id";

	public static final String ATT_MKT_RULE_ID = "id";
	public static final String ATT_CASH_ID = "id";
	public static final String ATT_IND_ID = "id";
	public static final String ATT_STK_ID = "id";
	public static final String ATT_CONTRACT_ID = "id";

	public static final String ATT_INC_RULE_ID = "id";
	public static final String ATT_DISP_RULE_ID = "id";

	public static final String ATT_PIR = "pir";
	public static final String ATT_PDR = "pdr";
	public static final String ATT_SIR = "sir";
	public static final String ATT_SDR = "sdr";
	public static final String ATT_RULE_ID = "ruleId";

	public static final String ATT_TRD_ID = "trdId";
	public static final String ATT_TRADABLE_ID = "id";

	public static final String ATT_HTT_DIVISION_IDS = "divIds";

	public static final String ATT_SETTLE_RECEIVE_ID = "settlementRecieveId";
	public static final String ATT_COMB_RECEIVE_ID = "receiveId";

	// Prefix symbols identifying an item type
	public static final char PRFX_NULL = 0;
	/**
	 * Shares the value 0 with PRFX_NULL, so a division id prefix cannot be told apart from the
	 * null prefix by value alone.
	 */
	public static final char PRFX_DIVISION_ID = 0;
	public static final char PRFX_TR_PARS = 't';
	public static final char PRFX_RULE_ID = 'r';
	public static final char PRFX_IND = 'i';
	public static final char PRFX_CURR_COMB = 'c';
	public static final char PRFX_ASSET = 'a';
	public static final char PRFX_INC_RULE = 'n'; // 'n' for Number
	public static final char PRFX_DISP_RULE = 'd'; // 'd' for Digits

	// The default values
	public static final String DEFAULT_CASH_SCHEME = "ISO-currency";
	public static final String TR_PAR_USA_UNKNOWN_EQUITY = "USA Equity";

	public static final String TR_PAR_USA_LISTED_EQUITY = "USA Listed Equity";
	public static final String TR_PAR_USA_OTC_EQUITY = "USA OTC Equity";
	public static final String TR_PAR_USA_SEC_OPTIONS = "USA Security Option";

	public static final String WAR_SEC_SCHEME = "UNKNOWN";
	public static final String COMB_STRATEGY_SPREAD = "SPREAD";
	public static final String REL_SIDE_A = "A";
	public static final String REL_SIDE_B = "B";

	// Formats for serializers
	public static final String XML_LINE_THE_FIRST =
		"<?xml version=\"1.0\" encoding=\"{0}\"?>";

	/**
	 * Also inherits the {0} slot from CM.THE_PROGRAM_ID, so argument 0 is the program version, and
	 * argument 1, a date, is printed once as a date and once as a time. XML_LINE_THE_FIRST uses
	 * its own argument 0 for the encoding, so the two lines need separate format calls.
	 */
	public static final String XML_LINE_CLAIM =
		"<!-- Created by " +
		CM.THE_PROGRAM_ID +
		"; {1,date} {1,time} -->";

	/**
	 * The SYSTEM identifier names Contract.dtd, so a validating parser looks for that file
	 * relative to the document's location.
	 */
	public final static String XML_LINE_DOCTYPE =
		"<!DOCTYPE " + TAG_MAIN + " SYSTEM \"Contract.dtd\">";
}
