/*
 * Models an index asset that captures the text of its descr element into descr_. It hands
 * howToTrade tags to setHttInStack and writes descr followed by getHTT_XML output inside its own
 * element; comply accepts "all" or "idx".
 */
package VelbeBex.asset.simple;

import VelbeBex.asset.prototype.CDirectAsset;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

public class CIndex extends CDirectAsset
{
  public void setCharacters(int listenerId)
  {
    // listenerId is not checked because descr (id 0) is the only field this class arms.
    descr_=interimBuf;
  }

  public void notifyStartElement(String name,Attributes attr)
  {
    if (name.equals("descr"))
    {
      setListener(0);
    }
    else if(name.equals("howToTrade"))
    {
      setHttInStack(attr);
    }
  }

  public String getType(){return "ind";}

  public void getXML(CXMLAssembler x)
  {
    getXMLStart(x);
    x.writeTextElement("descr",descr_);
    getHTT_XML(x);
    closeElement(x);
  }

  public boolean comply(String fetchType)
  {
    return !(!fetchType.equals("all")&&!fetchType.equals("idx"));
  }
  public String getDescr(){return descr_;}
  private String descr_;
}
