/*
 * Sits on the CElement stack while a tradables section is open and turns each direct child tag
 * into the matching asset: cash, ind, stk, fut, opt, war or comb. The new asset reads its
 * attributes and pushes itself, so later tags go to it until its end tag pops it. Any other tag
 * only issues an ERR_UNEXPECTED_TAG warning and is not pushed, so tags nested inside it also come
 * here and warn.
 */
package VelbeBex.core;

import VelbeBex.asset.derivative.CCombination;
import VelbeBex.asset.derivative.CFuture;
import VelbeBex.asset.derivative.COption;
import VelbeBex.asset.derivative.CWarrant;
import VelbeBex.asset.simple.CCash;
import VelbeBex.asset.simple.CIndex;
import VelbeBex.asset.simple.CStock;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrWarning;

import org.xml.sax.Attributes;

public class CTradablesDispatcher extends CElement
{
  public void notifyStartElement(String name, Attributes attrs)
  {
    CElement el=null;
    if(name.equals("cash"))
    {
      el=new CCash();
    }
    else if(name.equals("ind"))
    {
      el=new CIndex();
    }
    else if(name.equals("stk"))
    {
      el=new CStock();
    }
    else if(name.equals("fut"))
    {
      el=new CFuture();
    }
    else if(name.equals("opt"))
    {
      el=new COption();
    }
    else if(name.equals("war"))
    {
      el=new CWarrant();
    }
    else if(name.equals("comb"))
    {
      el=new CCombination();
    }
    if(el!=null) el.setInStack(attrs);else
    {
      new CTrWarning(CExPair.ERR_UNEXPECTED_TAG,name).issue();
    }
  }

  /**
   * Matching "tradables" lets notifyEndElement pop this dispatcher at the section's end tag.
   */
  public String getType(){return "tradables";}
}
