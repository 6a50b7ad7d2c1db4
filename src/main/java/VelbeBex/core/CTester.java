/*
 * Checks one XML file from the command line. It parses the file with a validating SAX reader that
 * has no content handler, so only well-formedness and validation count. Warnings are printed to
 * stderr and parsing goes on. Errors and fatal errors are thrown as SAXException, which stops the
 * parse, and the message is printed in place of the OK line.
 */
package VelbeBex.core;

import java.io.File;
import java.io.PrintStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * Класс для проверки файла XML на корректность формата.
 *
 */
public class CTester{

  /**
   * Метод, с которого начинается исполнение.
   */
  public static void main (String args[]) {

    // Проверяем параметры
    if (args.length != 1) {
      System.err.println ("Usage: DravaNiaCheck <filename>");
      // Any argument count other than one exits with status 1.
      System.exit (1);
    }
    String filename = args[0];

    // Пытаемся создать парсер
    SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setValidating(true);
    XMLReader reader = null;
    try {
      SAXParser parser = factory.newSAXParser();                     
      reader = parser.getXMLReader();
    }
    catch (Exception e) {
      System.err.println (e);
      System.exit (1);
    }
    reader.setErrorHandler (new ErrHandler (System.err));
    try {
      // The path is turned into a file URL string. A relative path resolves against the working
      // directory, and the DTD is located relative to that URL.
      reader.parse (new File (filename).toURL().toString());
      System.err.println ("File " + filename + " is OK.");
    }
    catch (Exception e) {
      System.err.println (e.getMessage ());
    }
  }


  private static class ErrHandler implements ErrorHandler {
    
    private PrintStream out_;
    
    ErrHandler (PrintStream out) {
      out_ = out;
    }
    
    private String exInfo (SAXParseException e) {
      // Builds text such as "in file:/tmp/a.xml; line=12: message".
      return "in " + e.getSystemId () + "; line=" + e.getLineNumber () + ": " + e.getMessage ();
    }
    
    public void warning (SAXParseException spe) throws SAXException {
      out_.println ("Warning: " + exInfo(spe));
    }
    
    public void error (SAXParseException spe) throws SAXException {
      // Throwing stops the parse at the first validation error. Without it, SAX would go on past
      // recoverable errors.
      throw new SAXException ("Error: " + exInfo(spe));
    }
    
    public void fatalError (SAXParseException spe) throws SAXException {
      throw new SAXException ("Fatal Error: " + exInfo(spe));
    }

  }
    

}
