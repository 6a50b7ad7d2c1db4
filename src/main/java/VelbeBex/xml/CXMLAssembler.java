/*
 * Builds an XML text package from CElement objects, taken either from the shared maps or picked
 * one at a time. select files each element into a list for its type, and a division adds its
 * exchange instead of itself. createXML sorts those lists and asks each element to write itself
 * back through the public write, open and close methods, which all append to one string buffer.
 * Every document must begin with setXMLStandardStart, which resets the buffer and opens the root
 * element that createXML or getXMLWithError later closes. Indentation comes from a static level
 * counter that all instances share.
 */
package VelbeBex.xml;

import VelbeBex.core.CElement;
import VelbeBex.core.CMaps;
import VelbeBex.exchange.CDivision;
import VelbeBex.exchange.CExchange;
import VelbeBex.fault.CTrException;
import VelbeBex.tools.CDefaultComp;
import VelbeBex.tools.CExchComp;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class CXMLAssembler {
	/**
	 * класс, формирующий XML из подмножества выбранных объектов Tradables
	 */

	public CMaps m_myMaps;
	/**
	 * The index is the nesting depth, so levels 0 to 9 are supported; opening a tenth nested level
	 * reaches past the end of the array.
	 */
	public static String[] tabHelper = { "", "\t", "\t\t", "\t\t\t", "\t\t\t\t", "\t\t\t\t\t", "\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t", "\t\t\t\t\t\t\t\t", "\t\t\t\t\t\t\t\t\t" };
	/**
	 * Static, so every assembler shares it; each open increments it and each close decrements it,
	 * and a missed close leaves later output mis-indented.
	 */
	public static int currTabLevel = 0;
	/**
	 * Set by select when any asset type arrives, and it alone decides whether the tradables block
	 * is written.
	 */
	private boolean anAssetSelected_;
	private String xmlBuf_;

	public CXMLAssembler(CMaps map) {
		m_myMaps = map;
		anAssetSelected_ = false;
	}

	/**
	 * Values are cast to CElement. An empty map still yields a document
	 * containing only the root element.
	 */
	public void createFromMap(HashMap idMap) {
		if (idMap.size() != 0) {
			Iterator keys = idMap.keySet().iterator();
			while (keys.hasNext()) {
				select((CElement) idMap.get(keys.next()));
			}
		}
		// Runs even for an empty map, so the root close tag is still written.
		createXML();
	}

	public void createXML() {
		sortAll();
		// The three rule lists share one wrapper, which is written only when at least one of them
		// holds an element.
		if (marketRules_.size() + incrementRules_.size() + displayRules_.size() > 0) {
			openElement("marketRules");
			getListXML(marketRules_);
			getListXML(incrementRules_);
			getListXML(displayRules_);
			closeElement("marketRules");
		}

		if (exchs_.size() > 0) {
			openElement("exchanges");
			getListXML(exchs_);
			closeElement("exchanges");
		}
		if (trParameters_.size() > 0) {
			openElement("tradingParameters");
			getListXML(trParameters_);
			closeElement("tradingParameters");
		}

		if (anAssetSelected_) {
			openElement("tradables");
			getListXML(cash_);
			getListXML(index_);
			getListXML(stock_);
			getListXML(future_);
			getListXML(option_);
			getListXML(warrant_);
			getListXML(comb_);
			closeElement("tradables");
		}
		// Matches the openElement in setXMLStandardStart and returns the level to where it
		// started.
		closeElement("tradingRequisitesPackage");
	}

	public void select(CElement el) {
		if (el != null) {
			String type = el.getType();
			// Types not listed here are dropped without notice.
			if (type.equals("marketRule"))
				marketRules_.add(el);
			else if (type.equals("incrementRule"))
				incrementRules_.add(el);
			else if (type.equals("displayRule"))
				displayRules_.add(el);
			else if (type.equals("division"))
				putExchDiv(el);
			else if (type.equals("tradingParameter"))
				trParameters_.add(el);
			else if (type.equals("cash")) {
				cash_.add(el);
				anAssetSelected_ = true;
			} else if (type.equals("ind")) {
				index_.add(el);
				anAssetSelected_ = true;
			} else if (type.equals("stk")) {
				stock_.add(el);
				anAssetSelected_ = true;
			} else if (type.equals("fut")) {
				future_.add(el);
				anAssetSelected_ = true;
			} else if (type.equals("opt")) {
				option_.add(el);
				anAssetSelected_ = true;
			} else if (type.equals("war")) {
				warrant_.add(el);
				anAssetSelected_ = true;
			} else if (type.equals("comb")) {
				comb_.add(el);
				anAssetSelected_ = true;
			}
		}

	}

	/**
	 * Возвращает XML со ВСЕМИ данными из maps.idMap_
	 */

	public String getFullXML() {
		// Elements chosen earlier through select stay in their lists and are written as well.
		setXMLStandardStart();
		createFromMap(m_myMaps.idMap_);
		return xmlBuf_;
	}

	/**
	 * XML с данными объектов, выбранных ранее через select
	 */

	public String getSelectXML() {
		setXMLStandardStart();
		createXML();
		return xmlBuf_;
	}

	/**
	 * XML с информацией об ошибке
	 * @return String
	 * @param e CTrException
	 */

	public String getXMLWithError(CTrException e) {
		setXMLStandardStart();
		// A null message makes writeTextElement write nothing, which leaves an empty root.
		writeTextElement("error", e.getMessage());
		closeElement("tradingRequisitesPackage");
		return xmlBuf_;
	}

	public void writeAttribute(String name, String value) {
		xmlBuf_ += " ";
		xmlBuf_ += name;
		xmlBuf_ += "=\"";
		xmlBuf_ += value;
		xmlBuf_ += "\"";
	}

	public void writeTextElement(String name, String value) {
		// A null value produces no output at all, not even indentation.
		if (value != null) {
			xmlBuf_ += tabHelper[currTabLevel];
			xmlBuf_ += "<";
			xmlBuf_ += name;
			xmlBuf_ += ">";
			encode(value);
			xmlBuf_ += "</";
			xmlBuf_ += name;
			xmlBuf_ += ">\n";
		}
	}

	/**
	 * Unlike writeTextElement, a null value still yields a self-closing tag such as <name/>.
	 */
	public void writeTextElementAlways(String name, String value) {
		xmlBuf_ += tabHelper[currTabLevel];
		if (value != null) {
			xmlBuf_ += "<";
			xmlBuf_ += name;
			xmlBuf_ += ">";
			encode(value);
			xmlBuf_ += "</";
			xmlBuf_ += name;
			xmlBuf_ += ">\n";
		} else {
			xmlBuf_ += "<";
			xmlBuf_ += name;
			xmlBuf_ += "/>\n";
		}
	}

	/**
	 * Leaves the start tag open and raises the level, so callers then add writeAttribute calls,
	 * finish with openElementAtt2 and later match it with closeElement.
	 */
	public void openElementAtt1(String name) {
		xmlBuf_ += tabHelper[currTabLevel++];
		xmlBuf_ += "<";
		xmlBuf_ += name;
	}

	public void openElementAtt2() {
		xmlBuf_ += ">\n";
	}

	public void openElement(String name) {
		xmlBuf_ += tabHelper[currTabLevel++];
		xmlBuf_ += "<";
		xmlBuf_ += name;
		xmlBuf_ += ">\n";
	}

	public void closeElement(String name) {
		// Decrements first: with the level at 2 after opening exchanges, the close tag gets
		// tabHelper[1], one tab, the same as its start tag.
		xmlBuf_ += tabHelper[--currTabLevel];
		xmlBuf_ += "</";
		xmlBuf_ += name;
		xmlBuf_ += ">\n";
	}

	public String getXML() {
		return xmlBuf_;
	}

	private void sortAll() {
		Collections.sort(marketRules_, sorter);
		Collections.sort(incrementRules_, sorter);
		Collections.sort(displayRules_, sorter);
		Collections.sort(exchs_, exchSorter);
		Collections.sort(trParameters_, sorter);
		Collections.sort(cash_, sorter);
		Collections.sort(index_, sorter);
		Collections.sort(stock_, sorter);
		Collections.sort(future_, sorter);
		Collections.sort(option_, sorter);
		Collections.sort(warrant_, sorter);
		Collections.sort(comb_, sorter);
	}

	private void getListXML(ArrayList list) {
		CElement lastEl = null;
		for (Iterator i = list.iterator(); i.hasNext();) {
			CElement el = (CElement) i.next();
			// Compares references, so an object that occurs twice in a row after sorting is
			// written once.
			if (el != lastEl) {
				el.getXML(this);
				lastEl = el;
			}
		}
	}

	private void putExchDiv(CElement el) {
		if (!(el instanceof CDivision))
			return;
		CExchange exch = ((CDivision) el).getExchange();
		CExchange listed = null;
		for (Iterator i = exchs_.iterator(); i.hasNext();) {
			listed = (CExchange) i.next();
			// Matches by identity, so several divisions of one exchange add it only once.
			if (exch == listed)
				return;
		}
		exchs_.add(exch);
	}

	private void encode(String value) {
		char[] chars = value.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			// Only these three characters are replaced; every other character is copied as is.
			switch (chars[i]) {
			case '&':
				xmlBuf_ += "&amp;";
				break;
			case '<':
				xmlBuf_ += "&lt;";
				break;
			case '>':
				xmlBuf_ += "&gt;";
				break;
			default:
				xmlBuf_ += chars[i];
				break;
			}
		}
	}

	private void setXMLStandardStart() {
		String start = "<?xml version=\"1.0\" encoding=\"{0}\"?>\n";
		// MessageFormat puts this name in place of {0} in the declaration.
		Object[] obj = { "US-ASCII" };
		xmlBuf_ = MessageFormat.format(start, obj);
		xmlBuf_ += "<!DOCTYPE tradingRequisitesPackage SYSTEM \"Contract.dtd\">\n";
		// Raises the level to 1 so that top-level sections are indented by one tab.
		openElement("tradingRequisitesPackage");
	}

	private ArrayList marketRules_ = new ArrayList();
	private ArrayList incrementRules_ = new ArrayList();
	private ArrayList displayRules_ = new ArrayList();
	private ArrayList exchs_ = new ArrayList();
	private ArrayList trParameters_ = new ArrayList();
	private ArrayList cash_ = new ArrayList();
	private ArrayList index_ = new ArrayList();
	private ArrayList stock_ = new ArrayList();
	private ArrayList future_ = new ArrayList();
	private ArrayList option_ = new ArrayList();
	private ArrayList warrant_ = new ArrayList();
	private ArrayList comb_ = new ArrayList();

	/**
	 * The element lists use the default comparator; only the exchange list uses the exchange
	 * comparator.
	 */
	private CDefaultComp sorter = new CDefaultComp();
	private CExchComp exchSorter = new CExchComp();
}
