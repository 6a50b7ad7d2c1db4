/*
 * Holds one exchange holiday read from XML: its date, the next business day, and a trading
 * schedule of its own for that day. Text tags fill the fields through setCharacters, and getXML
 * writes them back in the same order.
 */
package VelbeBex.exchange;

import VelbeBex.core.CElement;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

public class CHoliday extends CElement {

    /**
     * Case 0 is chosen for holidayDate and case 1 for nextBusinessDay, by the ids that
     * notifyStartElement passes to setListener.
     */
    public void setCharacters (int id) {
        switch (id) {
            case 0 :
                holidayDate_ = interimBuf;
                break;
            case 1 :
                nextBusinessDay_= interimBuf;
                break;
        }
    }

    public void notifyStartElement (String tag, Attributes attr)
    {
        if (tag.equals("holidayDate"))
            setListener(0);
        else if (tag.equals("nextBusinessDay"))
            setListener(1);
        else if (tag.equals("tradingSchedule"))
            tradingSchedule_.setInStack (attr);
    }

    public String getType()
        { return "holiday"; }

    public void getXML (CXMLAssembler x)
    {
        openElement (x);

        x.writeTextElement ("holidayDate", holidayDate_);
        x.writeTextElement ("nextBusinessDay", nextBusinessDay_);
        // Left out of the output when the schedule has no times set.
        tradingSchedule_.getXML(x);

        closeElement(x);
    }

    // general getters

    public String getHolidayDate() { return holidayDate_; }

    public String getNextBusinessDay() { return nextBusinessDay_; }

    public CSchedule getTradingSchedule()
        { return tradingSchedule_; }

    private String holidayDate_;
    private String nextBusinessDay_;

    private CSchedule tradingSchedule_ = new CSchedule();
}
