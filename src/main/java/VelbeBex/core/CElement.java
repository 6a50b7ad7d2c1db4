/*
 * Drives parsing through one static stack of open elements that SAX callbacks feed. startElement
 * creates a top-level element (marketRule, displayRule, incrementRule, exchange, tradingParameter)
 * and pushes it. It pushes the shared dispatcher for tradables and hands every other tag to the
 * element on top. characters appends text to interimBuf while a listener is armed. endElement pops
 * the top element when the tag matches its type; otherwise it delivers the buffered text through
 * setCharacters. All of this state is static, so only one parse can use it at a time.
 */
package VelbeBex.core;

import VelbeBex.exchange.CExchange;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.fault.CTrWarning;
import VelbeBex.parameter.CTradingParameter;
import VelbeBex.rule.display.CDisplayRule;
import VelbeBex.rule.increment.CIncrementRule;
import VelbeBex.rule.market.CMarketRule;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

public abstract class CElement
{
  /**
   * Prints one '*' per 5000 constructions. The counter is static and never reset, so the 5000th
   * and 10000th elements of a run each print one.
   */
  public CElement(){if(++elementCounter%XML_LOAD_PROGRESS_STEP==0)System.out.print('*');}

  public abstract String getType();
  protected abstract void notifyStartElement(String name,Attributes attrs);

  public void getXML(CXMLAssembler x){}
  public void resolveRefs(CXMLAssembler x,CResolve resolve){}

  protected void setCharacters(int listenerId){}
  public boolean comply(String fetchType){return false;}

  protected void setAttributes(Attributes attributes)throws CTrException{}

  protected void setInMaps(CMaps map){}

  public static void characters(String chars)
  {
    // Text that arrives with the stack empty or with no armed listener, such as whitespace between
    // tags, is discarded.
    if(stackPos>=0 && listening)
    {
      try
      {
        // Text that is too long is reported and dropped, and the listener is cleared, so the field
        // stays unset.
        fillInterimCharBuf(chars);
      }
      catch(CTrException e)
      {
        System.out.println(e.getMessage());
        listening=false;
      }
    }
  }

  public static void startElement(String name,Attributes attrs)
  {
    CElement el=null;
    if (name.equals("marketRule"))
    {
      el=new CMarketRule();
    }
    else if (name.equals("displayRule"))
    {
      el=new CDisplayRule();
    }
    else if(name.equals("incrementRule"))
    {
      el=new CIncrementRule();
    }
    else if(name.equals("exchange"))
    {
      el=new CExchange();
    }
    else if(name.equals("tradingParameter"))
    {
      el=new CTradingParameter();
    }
    else if(name.equals("tradables"))
    {
      // The single shared dispatcher is pushed without reading attributes. It pops at the
      // tradables end tag because its type is "tradables".
      stack[++stackPos]=tradablesDispatcher;
    }
    else if(stackPos>=0)
    {
      // Tags that match no top-level name go to the top element, which may arm a listener or push
      // a child. If no element is open the tag is ignored.
      stack[stackPos].notifyStartElement(name,attrs);
    }
    // Reads the attributes, then pushes the new element so that its child tags reach it.
    if(el!=null) el.setInStack(attrs);
  }

  public static void endElement(String name,CMaps map)
  {
    if(stackPos<0)return;
    // A non-matching end tag is taken as the end of the armed field. The text is delivered once
    // and the listener is disarmed, so a second end tag does not overwrite the field.
    if(!stack[stackPos].notifyEndElement(name,map) && listening)
    {
      stack[stackPos].setCharacters(listenerId);
      listening=false;
    }
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof CElement))return false;
    // Equality goes by getId only. The base getId returns "", so any two elements that keep the
    // base getId compare equal.
    if(((CElement)obj).getId().equals(getId()))return true;else return false;
  }

  public String getId(){return "";}

  public void setInStack(Attributes attrs)
  {
    try
    {
      setAttributes(attrs);
    }
    catch(CTrException e)
    {
      System.out.println(e.getMessage());
    }
    // The push happens even when the attributes failed. The stack holds at most 10 open elements,
    // and an 11th nested push throws ArrayIndexOutOfBoundsException.
    stack[++stackPos]=this;
  }

  public static final int ELEMENT_STACK_MAX_SIZE=10;
  public static CElement[] stack=new CElement[ELEMENT_STACK_MAX_SIZE];
  public static int stackPos=-1;
  protected static final int MAX_ELEMENT_TEXT=2048;
  static CTradablesDispatcher tradablesDispatcher=new CTradablesDispatcher();

  public static int idGen=0;

  static int listenerId;
  static boolean listening=false;

  public static String interimBuf;
  public static int interimBufIdx;

  /**
   * Captures the text of the next element for this field id. The id is handed to setCharacters at
   * the next end tag that does not pop. The buffer starts empty, so an empty element gives "".
   */
  protected static void setListener(int listenerId)
  {
    listening=true;
    CElement.listenerId=listenerId;
    interimBuf="";
    interimBufIdx=0;
  }

  public static final int XML_LOAD_PROGRESS_STEP=5000;
  public static int elementCounter=0;

  protected static CElement[] element=new CElement[2048];

  protected static boolean equals(String xmlChars,String chars)
  {
    return false;
  }

  protected void openElementAtt1(CXMLAssembler x)
  {
    x.openElementAtt1(getType());
  }

  protected void openElement(CXMLAssembler x)
  {
    x.openElement(getType());
  }

  protected void closeElement(CXMLAssembler x)
  {
    x.closeElement(getType());
  }

  private static String setMem()
  {
    return "";
  }


  private static void fillInterimCharBuf(String chars) throws CTrException
  {
    // Text of 2048 characters or more throws. The parser may hand one element's text over in
    // pieces: each is appended to the buffer that setListener emptied.
    if(chars.length()>=MAX_ELEMENT_TEXT)throw new CTrException(CExPair.ERR_HUGE_TEXT, CElement.interimBuf,chars);
    interimBuf+=chars;
    // Keeps the total appended length in step with interimBuf.
    interimBufIdx+=chars.length();
  }
  private boolean notifyEndElement(String name,CMaps map)
  {
    if(name.equals(getType()))
    {
      // Runs before the pop, once all of the element's content has been read, so the element files
      // itself in the maps complete.
      setInMaps(map);
      stackPos--;
      return true;
    }
    return false;
  }

  static int refCounter;
  static String refCounterComment;

  public static void clearRefCounter(String comment)
  {
    // The comment labels the WARN_TOO_MANY_REFS warning that checkRefs may issue.
    refCounterComment=comment;
    refCounter=0;
  }

  static final int MAX_REFS=256;

  protected static boolean checkRefs()
  {
    // Counts calls since the last reset. With MAX_REFS 256, calls 1 to 256 return true; the 257th
    // warns, resets the count to 0 and returns false.
    if(++refCounter>MAX_REFS)
    {
      new CTrWarning(CExPair.WARN_TOO_MANY_REFS,refCounterComment).issue();
      refCounter=0;
      return false;
    }
    return true;
  }

}
