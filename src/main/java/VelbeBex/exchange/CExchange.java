/*
 * Holds an exchange read from XML: its short and long names and the divisions listed under it,
 * each division created with this exchange as its parent. getXML writes the names and then every
 * division in the order they were read.
 */
package VelbeBex.exchange;

import VelbeBex.core.CElement;
import VelbeBex.xml.CXMLAssembler;

import java.util.ArrayList;

import org.xml.sax.Attributes;

public class CExchange extends CElement {

    public void setCharacters (int id) {
        switch (id) {
            case 0 :
                shortName_ = interimBuf;
                break;
            case 1 :
                longName_ = interimBuf;
                break;
        }
    }

    public void notifyStartElement (String tag, Attributes attr)
    {
        if (tag.equals("shortName"))
            setListener(0);
        else if (tag.equals("longName"))
            setListener(1);
        else if (tag.equals("division"))
        {
            // Passing this lets each division answer comply through its exchange.
            CDivision div = new CDivision(this);
            div.setInStack(attr);

            divs_.add(div);
        }
    }

    public String getType()
        { return "exchange"; }

    public void getXML (CXMLAssembler x)
    {
        openElement (x);

        x.writeTextElement ("shortName", shortName_);
        x.writeTextElement ("longName", longName_);

        for (int i = 0; i < divs_.size(); i++)
            ((CDivision) divs_.get(i)).getXML(x);

        closeElement(x);
    }

    public String getShortName()
        { return shortName_; }

    /**
     * Only the fetch class "mkt" matches. The comparison is case-sensitive, so "MKT" or any other
     * value gives false.
     */
    public boolean comply (String fetchClass)
    {
        if (fetchClass.equals("mkt"))
            return true;
        else
            return false;
    }

    private String shortName_;
    private String longName_;

    private ArrayList divs_ = new ArrayList();

};
