/*
 * Models a cash asset read from SAX events. notifyStartElement arms text capture for id (listener
 * 0) or idScheme (listener 1), and setCharacters later stores the captured buffer in the matching
 * field. getXML writes both fields and then the howToTrade output of getHTT_XML inside this
 * element's tags.
 */
package VelbeBex.asset.simple;

import VelbeBex.asset.prototype.CDirectAsset;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

public class CCash extends CDirectAsset
{
  public void setCharacters(int listenerId)
  {
    switch(listenerId)
    {
      case 0:
        idElement_=interimBuf;
        break;
      case 1:
        idScheme_=interimBuf;
        break;
      default: {}

    }
  }

  public void notifyStartElement(String name,Attributes attr)
  {
    if (name.equals("id"))
    {
      setListener(0);
    }
    else if(name.equals("idScheme"))
    {
      setListener(1);
    }
    else if(name.equals("howToTrade"))
    {
      setHttInStack(attr);
    }
  }


  public String getType(){return "cash";}

  public void getXML(CXMLAssembler x)
  {
    getXMLStart(x);
    x.writeTextElement("id",idElement_);
    x.writeTextElement("idScheme",idScheme_);
    getHTT_XML(x);
    closeElement(x);
  }

  public boolean comply(String fetchType)
  {
    // True only for "all" or "csh". It is the same as
    // fetchType.equals("all")||fetchType.equals("csh"), so a null fetchType throws
    // NullPointerException.
    return !(!fetchType.equals("all")&&!fetchType.equals("csh"));
  }

  private String idElement_;
  private String idScheme_;
}
