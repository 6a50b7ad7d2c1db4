/*
 * A checked exception whose message is built once, at construction, from a CExPair pattern. Each
 * constructor stores the pair and passes zero to four extra arguments to initMessage. initMessage
 * puts the "Error #" prefix before the pattern and formats the result with
 * java.text.MessageFormat. getMessage then returns that stored text.
 */
package VelbeBex.fault;

import java.text.MessageFormat;

public class CTrException extends Exception {

    public CTrException (CExPair err) {
        err_ = err;
        initMessage();
    }
    public CTrException (CExPair err, Object addInf) {
        err_ = err;
        Object [] objs = {addInf};
        initMessage(objs);
    }
    public CTrException (CExPair err, Object addInf1, Object addInf2)
    {
        err_ = err;
        Object objs[] = {addInf1, addInf2};
        initMessage(objs);
    }
    public CTrException (CExPair err, Object addInf1, Object addInf2, Object addInf3)
    {
        err_ = err;
        Object objs[] = {addInf1, addInf2, addInf3};
        initMessage(objs);
    }
    public CTrException (CExPair err, Object addInf1, Object addInf2, Object addInf3, Object addInf4)
    {
        err_ = err;
        Object objs[] = {addInf1, addInf2, addInf3, addInf4};
        initMessage(objs);
    }

    public String getMessage () {
        return message_;
    }

    /**
     * With no extra arguments only {0} is filled. A pattern that names {1} keeps the literal text
     * "{1}" in the result.
     */
    private void initMessage ()
    {
        Object [] eObjs = new Object[1];
        eObjs[0] = new Integer (err_.errno_);

        String message =
           ERROR_START +
           err_.msg_;

        message_ = MessageFormat.format(message, eObjs);
    }

    private void initMessage (Object addObjs[])
    {
        // argument 0 is the error number, the caller's arguments follow
        Object [] eObjs = new Object[addObjs.length + 1];
        eObjs[0] = new Integer (err_.errno_);
        for (int i = 1; i < eObjs.length; i++)
            eObjs[i] = addObjs[i-1];

        // The prefix and the pattern are joined before formatting, so a single format call fills
        // {0} in the prefix and the rest in the pattern.
        String message =
            ERROR_START +
            err_.msg_;

        message_ = MessageFormat.format(message, eObjs);
    }

    /**
     * Prints sample messages. For example, e2 gives "Error #102: Unexpected attribute "FOO" in tag
     * "BAR"", and e5 gives "Error #904: XML parsing problem. Level WARNING. Message: bar. Line: 5,
     * pos: 3."
     */
    public static void main (String argv[]) {
        CTrException e = new CTrException (CExPair.ERR_MEM_NOT_ENOUGH);
        System.out.println (e.getMessage());
        CTrException e2 = new CTrException (CExPair.ERR_UNEXPECTED_ATT, "FOO", "BAR") ;
        System.out.println (e2.getMessage());
        CTrException e3 = new CTrException ( CExPair.ERR_HUGE_ATTRIBUTE, "FOO");
        System.out.println (e3.getMessage());
        CTrException e4 = new CTrException ( CExPair.ERR_QRY_BAD_TYPE, new Integer(5)) ;
        System.out.println (e4.getMessage());
        CTrException e5 = new CTrException ( CExPair.ERR_XML_PARSE_WARNING, "bar", new Integer(5), new Integer(3)) ;
        System.out.println (e5.getMessage());
    }

    /**
     * {0} is printed as a plain number, without grouping: code 1001 prints as "1001".
     */
    static String ERROR_START = "Error #{0,number,#}: ";
    protected CExPair err_;
    protected String message_;
}
