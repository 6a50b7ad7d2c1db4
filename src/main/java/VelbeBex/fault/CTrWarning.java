/*
 * A CTrException that can be printed as a warning instead of being thrown.
 */
package VelbeBex.fault;

public class CTrWarning extends CTrException {

    public CTrWarning (CExPair err, Object addInf) {
        super (err, addInf);
    }

    public CTrWarning (CExPair err, Object addInf1, Object addInf2)
        { super (err, addInf1, addInf2); }

    public void issue () {
        // Output reads "WARNING: Error #102: ...", since the message keeps the superclass prefix.
        System.out.println ("WARNING: " + message_);
    }

    public static void main (String argv[])
    {
        CTrWarning w = new CTrWarning(CExPair.ERR_UNEXPECTED_ATT,"foo","bar");
        w.issue();
    }
}
