/*
 * Warrant asset: adds strike, right, issue date, issuer and exercise style to the derivative
 * fields, plus any number of enumeration children. Parsing routes each known tag to a listener id,
 * or for enumeration to a new CEnumeration, and passes any other tag to CDerivativeAsset. getXML
 * writes the fields in a fixed order, then howToTrade, then the enumerations.
 */
package VelbeBex.asset.derivative;

import DravaNia.CT;
import VelbeBex.asset.prototype.CDerivativeAsset;
import VelbeBex.asset.prototype.CEnumerableInterface;
import VelbeBex.asset.prototype.CEnumeration;
import VelbeBex.core.CElement;
import VelbeBex.xml.CXMLAssembler;

import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;

// Warrants

public class CWarrant extends CDerivativeAsset implements CEnumerableInterface {

	public String getType() {
		return "war";
	}

	public void getXML(CXMLAssembler x) {

		getXMLStart(x);

		// TAG_OPT_STRIKE and TAG_OPT_RIGHT hold the same strings as the TAG_WAR_ variants, so the
		// emitted names are strike and right either way.
		x.writeTextElement(CT.TAG_OPT_STRIKE, strike_);
		x.writeTextElement(CT.TAG_OPT_RIGHT, right_);

		x.writeTextElement(CT.TAG_WAR_ISSUE_DATE, issueDate_);
		x.writeTextElement(CT.TAG_WAR_ISSUER, issuer_);
		x.writeTextElement(CT.TAG_WAR_EX_STYLE, exStyle_);

		getHTT_XML(x);
		// Enumerations are written last, after howToTrade, in the order they were parsed.
		getEnumXML(x);

		closeElement(x);
	}

	public boolean comply(String fetchType) {
		if (fetchType.equals("all") || fetchType.equals("war")) {
			return true;
		}

		return false;
	}

	public boolean checkStrike(String s) {
		// Exact string comparison; a null argument throws NullPointerException.
		return s.equals(strike_);
	}

	public boolean checkRight(String s) {
		return s.equals(right_);
	}

	// Listener ids: 3 - strike, 4 - right, 5 - issue date, 6 - issuer,
	// 7 - exercise style; others go to the base class
	protected void setCharacters(int lswitch) {
		switch (lswitch) {

			case 3:
				strike_ = CElement.interimBuf;
				break;

			case 4:
				right_ = CElement.interimBuf;
				break;

			case 5:
				issueDate_ = CElement.interimBuf;
				break;

			case 6:
				issuer_ = CElement.interimBuf;
				break;

			case 7:
				exStyle_ = CElement.interimBuf;
				break;

			default :
				super.setCharacters(lswitch);
		}
	}

	protected void notifyStartElement(String name, Attributes attrs) {
		if (name.equals(CT.TAG_OPT_STRIKE)) {
			CElement.setListener(3);
		} else if (name.equals(CT.TAG_OPT_RIGHT)) {
			CElement.setListener(4);
		} else if (name.equals(CT.TAG_WAR_ISSUE_DATE)) {
			CElement.setListener(5);
		} else if (name.equals(CT.TAG_WAR_ISSUER)) {
			CElement.setListener(6);
		} else if (name.equals(CT.TAG_WAR_EX_STYLE)) {
			CElement.setListener(7);
		} else if (name.equals(CT.TAG_ENUMERATION)) {
			setEnumInStack(attrs);
		} else {
			super.notifyStartElement(name, attrs);
		}
	}

	public void setEnumInStack(Attributes attrs) {
		// Each enumeration tag creates and pushes its own CEnumeration with the tag's attributes,
		// then appends it, so repeated tags pile up in order.
		CEnumeration e = new CEnumeration();
		e.setInStack(attrs);
		enum_.add(e);
	}

	public void getEnumXML(CXMLAssembler x) {
		// Writes nothing when no enumerations were parsed.
		for (int i = 0; i < enum_.size(); i++) {
			((CEnumeration) enum_.get(i)).getXML(x);
		}
	}

	public String getStrike() {
		return strike_;
	}

	public String getRight() {
		return right_;
	}

	public String getIssueDate() {
		return issueDate_;
	}

	public String getIssuer() {
		return issuer_;
	}

	public String getExStyle() {
		return exStyle_;
	}

	/**
	 * Returns the internal list itself, so changes made by the caller alter what getXML writes.
	 */
	public Collection getEnum() {
		return enum_;
	}

	private ArrayList enum_ = new ArrayList();

	private String strike_;
	private String right_;
	private String issueDate_;
	private String issuer_;
	private String exStyle_;
}
