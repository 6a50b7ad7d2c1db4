package VelbeBex.xml;

import VelbeBex.core.CElement;
import VelbeBex.core.CMaps;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLHandlers extends DefaultHandler {
	/**
	 * Используется парсером SAX для получения данных об основных объектах
	 */

	public CMaps m_Map;

	// Parsing problems are ignored
	public void warning(SAXParseException exception) {
	}

	/**
	 * Empty bodies replace DefaultHandler's fatalError, which throws, so this handler never
	 * reports parse problems.
	 */
	public void error(SAXParseException exception) {
	}

	public void fatalError(SAXParseException exception) {
	}

	// ==========================================================
	// SAX DocumentHandler methods
	// ==========================================================

	/**
	 * handle the characters method returned from the parser
	 * @param chars
	 * @param start
	 * @param length
	 */
	public void characters(char[] chars, int start, int length) {
		// A text node may arrive split across several calls; each piece is forwarded on its own.
		CElement.characters(new String(chars, start, length));
	}

	/**
	 * start of element processing
	 * @param uri
	 * @param localname
	 * @param qname
	 * @param attributes
	 */
	public void startElement(String uri, String localname, String qname, Attributes attributes) {
		// Uses qname, because localname can be empty when the parser is not namespace-aware.
		CElement.startElement(qname, attributes);
	}

	/**
	 * end of element processing
	 * @param uri
	 * @param localname
	 * @param qname
	 */
	public void endElement(String uri, String localname, String qname) {
		CElement.endElement(qname, m_Map);
	}
	/**
	 * Constructor
	 * @param map
	 */
	public XMLHandlers(CMaps map) {
		m_Map = map;
	}

}
