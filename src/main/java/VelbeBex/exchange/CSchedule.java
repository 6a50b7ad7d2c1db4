/*
 * Holds the opening, closing and clearing-cycle end times of a trading schedule, used both by
 * divisions and by holidays. Text for each time tag is stored through setCharacters under ids 0 to
 * 2. getXML writes the element only if at least one time was read.
 */
package VelbeBex.exchange;

import VelbeBex.core.CElement;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

public class CSchedule extends CElement {

    public void setCharacters (int id) {
        switch (id) {
            case 0 :
                openingTime_ = interimBuf;
                break;
            case 1 :
                closingTime_= interimBuf;
                break;
            case 2 :
                clearingCycleEndTime_ = interimBuf;
                break;
        }
    }

    public void notifyStartElement (String tag, Attributes attr)
    {
        if (tag.equals("openingTime"))
            setListener(0);
        else if (tag.equals("closingTime"))
            setListener(1);
        else if (tag.equals("clearingCycleEndTime"))
            setListener(2);
    }

    public String getType()
        { return "tradingSchedule"; }

    public void getXML (CXMLAssembler x)
    {
        // If any one time is set, all three text elements are written, and the unset ones are
        // passed as null.
        if ( openingTime_ == null &&
             closingTime_ == null &&
             clearingCycleEndTime_ == null)
            return;

        openElement (x);

        x.writeTextElement ("openingTime", openingTime_);
        x.writeTextElement ("closingTime", closingTime_);
        x.writeTextElement ("clearingCycleEndTime", clearingCycleEndTime_);

        closeElement(x);
    }

    private String openingTime_;
    private String closingTime_;
    private String clearingCycleEndTime_;

}
