/*
 * Parses a trading-requisites XML string in memory with the same validating SAX setup as CInit and
 * keeps the filled CMaps for lookups. getElement fetches by id from idMap_. getElements filters
 * idMap_ by each element's comply(fetchType), and clearMap empties the maps. Parsing runs through
 * CElement's static stack and counters, so every TRManager in the process shares that parse state.
 */
package VelbeBex.core;

import VelbeBex.asset.derivative.COption;
import VelbeBex.asset.prototype.CAsset;
import VelbeBex.asset.prototype.CHowToTrade;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.xml.XMLHandlers;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class TRManager
{
  public CMaps m_myMaps=new CMaps();

  public TRManager(String xmlString) throws CTrException
  {
    try
    {
      // Create a JAXP SAXParserFactory and configure it:
      SAXParserFactory factory=SAXParserFactory.newInstance();
      factory.setValidating(true);

      // Create a JAXP SAXParser:
      SAXParser saxParser=null;
      XMLReader reader=null;
      try{
        saxParser=factory.newSAXParser();
        reader=saxParser.getXMLReader();
      }catch(Exception e){
         System.err.println("FATAL ERROR: Could not initialize XMLReader: "+e);
         // If no reader can be built, the whole process ends with status 1 instead of throwing.
         System.exit(1);
      }

      // Configure feature flags:
      reader.setFeature("http://xml.org/sax/features/namespaces", false);
      reader.setFeature("http://xml.org/sax/features/namespace-prefixes", false);
      reader.setFeature("http://xml.org/sax/features/validation", true);
      reader.setFeature("http://xml.org/sax/features/external-general-entities", false);

      // Create an instance of our ContentHandler:
      XMLHandlers handler=new XMLHandlers(m_myMaps);
      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
      // Passing characters rather than bytes means the encoding declaration in the string does not
      // decide how it is decoded.
      StringReader sr=new StringReader(xmlString);

      reader.parse(new InputSource(sr));
    }
    catch(Exception e)
    {
      // Every exception, including SAX errors reported through the handler, becomes one
      // CTrException with ERR_XML_PROC and the cause's message.
      throw new CTrException(CExPair.ERR_XML_PROC,e.getMessage());
    }
  }

  public CElement getElement(String id)
  {
    // Returns null for an unknown id and issues no warning, unlike CMaps.resolve.
    return (CElement)m_myMaps.idMap_.get(id);
  }

  public Collection getElements(String fetchType)
  {
    ArrayList result=new ArrayList();
    // Only elements filed in idMap_ can match, and the result follows HashMap order, not document
    // order. For example, "all" matches every simple asset, while "csh" matches only CCash entries
    // among them.
    for(Iterator iter=m_myMaps.idMap_.values().iterator();iter.hasNext();)
    {
      CElement el=(CElement)iter.next();
      if(el.comply(fetchType))result.add(el);
    }
    return result;
  }

  public void clearMap(){m_myMaps.clearMaps();}

  public static void main(String[] argv)
  {
    try
    {
      // Demo input: an index i27410 and an option a2746888 whose settlementRecieveId refers to
      // that index.
      TRManager init=new TRManager("<?xml version=\"1.0\" encoding=\"US-ASCII\"?>" +
        "<tradingRequisitesPackage><queryResults><resultAsset idRef=\"a2746888\"/></queryResults><tradables><ind id=\"i27410\"><descr>STANDARD &amp; POOR\'S 500 STOCK INDEX</descr><howToTrade trdId=\"t192\" divIds=\"CBOE\"><CBOID>416904</CBOID><CBPID>26458</CBPID><localName>SPX</localName></howToTrade></ind><opt id=\"a2746888\" settlementRecieveId=\"i27410\"><lastTrDate>20021114</lastTrDate><expDate>20021116</expDate><mult>100</mult><strike>800</strike><right>C</right><howToTrade trdId=\"t44\" divIds=\"CBOE\"><CBOID>15841613</CBOID><CBPID>20622</CBPID><localName>SPXKT</localName><localClass>SPX</localClass></howToTrade></opt></tradables></tradingRequisitesPackage>"
      );
      Iterator iter=init.getElements("opt").iterator();
      String underID=null;
      while(iter.hasNext())
      {
        COption el=(COption)iter.next();
        // underID keeps the value from the last option; this input has one option, so it is
        // "i27410".
        underID=el.getSettlementRecieveId();
        System.out.println(underID);
      }
      CAsset ce=(CAsset)init.m_myMaps.getMaps().get(underID);
      // Takes the first entry of the underlying asset's getHtt collection and prints its CBOID.
      CHowToTrade htt=(CHowToTrade)ce.getHtt().toArray()[0];
      String conid=htt.getCBOID();
      System.out.println(conid);
      System.out.println("Done");
    }
    catch(CTrException e)
    {
      System.out.println(e.getMessage());
    }
  }
}
