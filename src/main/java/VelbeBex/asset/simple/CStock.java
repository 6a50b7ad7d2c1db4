/*
 * Models a stock asset read from SAX events like the other simple assets, and it also holds a list
 * of CEnumeration children. Each enumeration start tag creates one, lets it read its attributes
 * through setInStack, and appends it to enum_. getXML writes descr, then howToTrade data, then
 * every enumeration in the order it was read. comply accepts "all" or "stk".
 */
package VelbeBex.asset.simple;

import VelbeBex.asset.prototype.CDirectAsset;
import VelbeBex.asset.prototype.CEnumerableInterface;
import VelbeBex.asset.prototype.CEnumeration;
import VelbeBex.xml.CXMLAssembler;

import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;

public class CStock extends CDirectAsset implements CEnumerableInterface
{
  public void setCharacters(int listenerId)
  {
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
    else if(name.equals("enumeration"))
    {
      setEnumInStack(attr);
    }
  }

  public String getType(){return "stk";}

  public void getXML(CXMLAssembler x)
  {
    getXMLStart(x);
    x.writeTextElement("descr",descr_);
    getHTT_XML(x);
    getEnumXML(x);
    closeElement(x);
  }

  public boolean comply(String fetchType)
  {
    return !(!fetchType.equals("all")&&!fetchType.equals("stk"));
  }

  public void setEnumInStack(Attributes attrs)
  {
    CEnumeration e=new CEnumeration();
    e.setInStack(attrs);
    enum_.add(e);
  }
	
  /**
   * Casts every entry, so enum_ must hold only CEnumeration objects; an empty list writes nothing.
   */
  public void getEnumXML(CXMLAssembler x){for(int i=0;i<enum_.size();i++)((CEnumeration)enum_.get(i)).getXML(x);}

  public String getDescr(){return descr_;}
  /**
   * Returns the live list itself, so callers who change it change this stock's enumerations.
   */
  public Collection getEnum(){return enum_;}

  private String descr_;
  private ArrayList enum_=new ArrayList();
}
