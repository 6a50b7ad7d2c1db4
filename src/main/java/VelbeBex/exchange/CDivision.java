/*
 * Holds one division of an exchange as read from XML and writes it back out. Parse events arrive
 * through notifyStartElement, which either picks a text field for setCharacters to fill or hands
 * the tag to the division's schedule or to a new holiday. getXML then writes the id, name, time
 * zone, schedule and holidays in that order. Each division keeps its exchange, which decides
 * comply.
 */
package VelbeBex.exchange;

import VelbeBex.core.CElement;
import VelbeBex.core.CMaps;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.xml.CXMLAssembler;

import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;

public class CDivision extends CElement {

    /**
     * The numbers passed to setListener in notifyStartElement pick the case here: 0 stores the
     * buffered text as the name, 1 as the time zone, and any other id is ignored.
     */
    public void setCharacters (int id) {
        switch (id) {
            case 0 :
                name_ = interimBuf;
                break;
            case 1 :
                timeZone_ = interimBuf;
                break;
        }
    }

    public void notifyStartElement (String tag, Attributes attr)
    {
        if (tag.equals("name"))
            setListener(0);
        else if (tag.equals("timeZone"))
            setListener(1);
        else if (tag.equals("tradingSchedule"))
            tradingSchedule_.setInStack (attr);
        else if (tag.equals("holiday"))
        {
            // Each holiday tag makes a fresh CHoliday, so three holiday tags yield three entries,
            // kept in document order for getXML.
            CHoliday holiday = new CHoliday ();
            holiday.setInStack(attr);
            holidays_.add(holiday);
        }
    }

    public CDivision (CExchange exch)
    {
        exch_ = exch;
    }

    public String getType()
        { return "division"; }

    public void getXML (CXMLAssembler x)
    {
        openElementAtt1 (x);

        // The id attribute is written between the two opening calls, so it lands inside the
        // division's start tag.
        x.writeAttribute ("id", id_);
        x.openElementAtt2 ();

        x.writeTextElement ("name", name_);
        x.writeTextElement ("timeZone", timeZone_);

        tradingSchedule_.getXML(x);

        for (int i = 0; i < holidays_.size(); i++)
            ((CHoliday) holidays_.get(i)).getXML(x);

        closeElement(x);
    }

    public void setAttributes (Attributes attr) throws CTrException
    {

        // Only the first attribute is examined. A first attribute named code, for instance, throws
        // "Unexpected attribute "code" in tag "division"".
        if (attr.getQName(0).equals("id")) {
            id_ = attr.getValue(0);
        }
        else
            throw new CTrException (
                CExPair.ERR_UNEXPECTED_ATT,
                attr.getQName(0),
                getType() );
    }

    public CExchange getExchange ()
    {
        return exch_;
    }

    /**
     * A division complies as its exchange does, so fetching "mkt" finds the divisions, and
     * selecting them writes their exchanges.
     */
    public boolean comply (String fetchClass)
    {
        return getExchange().comply(fetchClass);
    }

    protected void setInMaps (CMaps map)
    {
        map.idMap_.put (id_, this);
    }

    // general getters

    public String getId() { return id_; }

    public String getName() { return name_; }

    public String getTimeZone() { return timeZone_; }

    public CSchedule getTradingSchedule()
        { return tradingSchedule_; }

    public Collection getHolidays()
        { return holidays_; }

    private String id_;
    private String name_;
    private String timeZone_;

    private CSchedule tradingSchedule_ = new CSchedule();

    private ArrayList holidays_ = new ArrayList();

    private CExchange exch_;
}
