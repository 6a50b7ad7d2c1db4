/*
 * Pairs a numeric error code with a java.text.MessageFormat pattern and predefines a set of such
 * pairs. CTrException formats a pattern with the code as argument {0} and its own extra arguments
 * from {1} on, so the patterns here number their placeholders from {1}. The codes are grouped by
 * range: 100s for loading and reading data, 300s and 500s for query checks, 900s for the XML
 * engine and parser, and 1000s for warnings.
 */
package VelbeBex.fault;

public class CExPair
{
    public CExPair (int errno, String msg) {
        errno_ = errno;
        msg_ = msg;
    }

    public int errno_;
    public String msg_;

    public static CExPair ERR_FILE_NOT_FOUND = new CExPair (100, "Cannot find XML file {1}");
    public static CExPair ERR_MEM_NOT_ENOUGH = new CExPair (101, "Not enough memory to load XML file");
    public static CExPair ERR_UNEXPECTED_ATT = new CExPair (102, "Unexpected attribute \"{1}\" in tag \"{2}\"");
    public static CExPair ERR_HUGE_ATTRIBUTE = new CExPair (103, "Huge attribute value {1}");
    public static CExPair ERR_WRONG_DATA     = new CExPair (104, "Wrong data value \"{1}\" for id = {2}");
    public static CExPair ERR_HUGE_TEXT      = new CExPair (105, "Huge text value \"{1}\"");
    public static CExPair ERR_TRSRVR_NOT_IN_RESOURCE = new CExPair (106, "Failed to find trsrvr in resource file.");
    public static CExPair ERR_UNEXPECTED_TAG  = new CExPair (107, "Unexpected tag \"{1}\"");

    public static CExPair ERR_QRY_BAD_RES_LEVEL = new CExPair (301, "Incorrect resolve level \"{1}\"");
    public static CExPair ERR_QRY_BAD_FETCH_CL = new CExPair (302, "Incorrect fetch class \"{1}\"");

    /**
     * A {1,number,integer} argument must be a Number, or MessageFormat throws
     * IllegalArgumentException. Passing Integer 5 renders "Type of query "5" is not type of XML
     * query".
     */
    public static CExPair ERR_QRY_BAD_TYPE  = new CExPair (501, "Type of query \"{1,number,integer}\" is not type of XML query");
    public static CExPair ERR_QRY_EMPTY  = new CExPair (502, "XML Query is empty");
    public static CExPair ERR_QRY_BAD_RES_LEV  = new CExPair (503, "Resolve level \"{1}\" is not correct");
    /**
     * In MessageFormat a doubled quote prints one quote, so ''{2}'' wraps the parameter in single
     * quotes while {2} is still substituted.
     */
    public static CExPair ERR_QRY_SEP_NOT_FOUND  = new CExPair (504, "Incorrect parameter format. Separator \"{1}\" was not found in parameter ''{2}''");
    public static CExPair ERR_QRY_UNEXP_PAR_NAME  = new CExPair (505, "Unexpected name of parameter in \"{1}\"");
    public static CExPair ERR_QRY_PAR_DUP  = new CExPair (506, "Parameter \"{1}\" has a duplicate values");
    public static CExPair ERR_QRY_BAD_FETCH_TYPE  = new CExPair (507, "Fetch type must involve assets for query type \"{1}\"");

    public static CExPair ERR_XML_INIT  = new CExPair (900, "Cannot initialize XML engine. Message: {1}.");
    public static CExPair ERR_XML_PROC  = new CExPair (901, "XML processing problem. Message: {1}.");
    /**
     * Unlike the ERROR and WARNING patterns, the line and pos placeholders here require Number
     * arguments.
     */
    public static CExPair ERR_XML_PARSE_FATAL  =
        new CExPair (902, "XML parsing problem. Level FATAL ERROR. Message: {1}. Line: {2,number,integer}, pos: {3,number,integer}.");
    public static CExPair ERR_XML_PARSE_ERROR  =
        new CExPair (903, "XML parsing problem. Level ERROR. Message: {1}. Line: {2}, pos: {3}.");
    public static CExPair ERR_XML_PARSE_WARNING  =
        new CExPair (904, "XML parsing problem. Level WARNING. Message: {1}. Line: {2}, pos: {3}.");

    // warnings

    public static CExPair WARN_UNRES_DIV = new CExPair (1001, "Unresolved division reference \"{1}\" from \"{2}\"");

    /**
     * Warning pairs are ordinary CExPair values, so their formatted text still begins with "Error
     * #1002:" from CTrException's prefix.
     */
    public static CExPair WARN_TOO_MANY_REFS = new CExPair (1002, "Too many references on asset \"{1}\"");
}
