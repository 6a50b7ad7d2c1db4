/*
 * Loads a file from the command line. It parses the named XML file with a validating SAX reader
 * whose handler is given m_myMaps, then builds a CXMLAssembler over those maps and prints the full
 * XML it produces. Any exception raised in parsing or assembly is rethrown as a CTrException with
 * ERR_XML_PROC and the original message.
 */
package VelbeBex.core;

import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.xml.CXMLAssembler;
import VelbeBex.xml.XMLHandlers;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.XMLReader;

public class CInit
{
  public CInit(String filename) throws CTrException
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
         // If no reader can be built, the process ends with status 1 instead of throwing.
         System.exit(1);
      }

      // Configure feature flags:
      reader.setFeature("http://xml.org/sax/features/namespaces", false);
      reader.setFeature("http://xml.org/sax/features/namespace-prefixes", false);
      reader.setFeature("http://xml.org/sax/features/validation", true);
      // External general entities are turned off, so their content is not read into the document.
      reader.setFeature("http://xml.org/sax/features/external-general-entities", false);

      // Create an instance of our ContentHandler:
      XMLHandlers handler=new XMLHandlers(m_myMaps);
      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
      reader.parse(filename);


      // Must come after parse completes, because the assembler reads the maps the handler filled.
      CXMLAssembler x=new CXMLAssembler(m_myMaps);
      System.out.println(x.getFullXML());
    }
    catch(Exception e)
    {
      throw new CTrException(CExPair.ERR_XML_PROC,e.getMessage());
    }
  }

  public static void main(String[] argv)
  {
    // Any argument count other than one prints the usage line and exits with status 0.
    if(argv.length!=1){System.out.println("usage CInit <fileName>");System.exit(0);}
    try
    {
      CInit init=new CInit(argv[0]);
    }
    catch(CTrException e)
    {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Created by the field initializer before the constructor body runs, so it exists when the
   * handler is given it.
   */
  public CMaps m_myMaps=new CMaps();
}
