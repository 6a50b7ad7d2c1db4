/*
 * Option asset: adds strike and right to the shared derivative start, captures their text during
 * parsing through listener ids 3 and 4, and hands every other tag and listener id to
 * CDerivativeAsset.
 */
package VelbeBex.asset.derivative;

import DravaNia.CT;
import VelbeBex.asset.prototype.CDerivativeAsset;
import VelbeBex.core.CElement;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

// Trading Option

public class COption extends CDerivativeAsset {

	public String getType() {
		return "opt";
	}

	public void getXML(CXMLAssembler x) {

		getXMLStart(x);

		// Strike and right follow the shared start fields and come before howToTrade.
		x.writeTextElement(CT.TAG_OPT_STRIKE, strike_);
		x.writeTextElement(CT.TAG_OPT_RIGHT, right_);

		getHTT_XML(x);
		closeElement(x);
	}

	public boolean comply(String fetchType) {
		if (fetchType.equals("all") || fetchType.equals("opt")) {
			return true;
		}

		return false;
	}

	public boolean checkStrike(String s) {
		// Exact string match, so 10 and 10.0 differ; a null argument throws NullPointerException,
		// while a null strike_ just gives false.
		return s.equals(strike_);
	}

	public boolean checkRight(String s) {
		return s.equals(right_);
	}

	// Listener ids: 3 - strike, 4 - right; others go to the base class
	protected void setCharacters(int lswitch) {
		switch (lswitch) {
			case 3:
				strike_ = CElement.interimBuf;
				break;

			case 4:
				right_ = CElement.interimBuf;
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
		} else {
			super.notifyStartElement(name, attrs);
		}
	}

	public String getStrike() {
		return strike_;
	}

	public String getRight() {
		return right_;
	}

	private String strike_;
	private String right_;
}
