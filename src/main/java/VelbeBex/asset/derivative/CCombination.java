/*
 * Models one trading combination: parsing fills in its multiplier, strategy and a list of CLeg
 * children, and getXML writes them back in DTD order. Each leg names another asset by receive id;
 * setInMaps indexes the combination under those ids, and resolveRefs follows them.
 */
package VelbeBex.asset.derivative;

import DravaNia.CT;
import VelbeBex.asset.prototype.CAsset;
import VelbeBex.core.CElement;
import VelbeBex.core.CMaps;
import VelbeBex.core.CResolve;
import VelbeBex.xml.CXMLAssembler;

import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;

// Trading Combination
// <!ELEMENT comb (mult, strategy, leg+, howToTrade?) >
public class CCombination extends CAsset {

	/**
	 * The id is x plus the incremented shared counter, so idGen 41 gives x42; it passes through
	 * the shared interimBuf and interimBufIdx, overwriting both.
	 */
	public CCombination() {

		CElement.interimBuf =
			new StringBuffer().append('x').append(new Integer(++CElement.idGen).toString()).toString();

		CElement.interimBufIdx = CElement.interimBuf.length();
		id_ = CElement.interimBuf;
	}

	public String getType() {
		return "comb";
	}

	public void getXML(CXMLAssembler x) {
		openElement(x);

		x.writeTextElement(CT.TAG_COMB_MULTIPLIER, mult_);
		x.writeTextElement(CT.TAG_COMB_STRATEGY, strategy_);

		for (int i = 0; i < legs_.size(); i++) {
			((CLeg) legs_.get(i)).getXML(x);
		}

		getHTT_XML(x);

		closeElement(x);
	}

	public void setInMaps(CMaps map) {
		map.idMap_.put(id_, this);

		// Files this combination under each leg's receive id in derefIdMap_ through putInSet.
		for (int i = 0; i < legs_.size(); i++) {
			map.putInSet(map.derefIdMap_, ((CLeg) legs_.get(i)).getReceiveId(), this);
		}
	}

	public void resolveRefs(CXMLAssembler x, CResolve resolve) {
		super.resolveRefs(x, resolve);

		// If the resolve mode excludes asset references, stop after the base-class step.
		if (!CResolve.resAssetRefs(resolve))
			return;

		for (int i = 0; i < legs_.size(); i++) {
			CElement p =
				x.m_myMaps.resolve(id_, ((CLeg) legs_.get(i)).getReceiveId());

			// Unresolved ids are skipped; a found element is selected before its own references
			// are resolved.
			if (p != null) {
				x.select(p);
				p.resolveRefs(x, resolve);
			}
		}
	}

	// Listener ids: 0 - mult, 1 - strategy
	protected void setCharacters(int lswitch) {
		switch (lswitch) {
			case 0:
				mult_ = CElement.interimBuf;
				break;

			case 1:
				strategy_ = CElement.interimBuf;
				break;
		}
	}

	protected void notifyStartElement(String name, Attributes attrs) {
		if (name.equals(CT.TAG_COMB_MULTIPLIER)) {
			CElement.setListener(0);
		} else if (name.equals(CT.TAG_COMB_STRATEGY)) {
			CElement.setListener(1);
		} else if (name.equals(CT.TAG_COMB_LEG)) {
			// Each leg tag gets its own CLeg, pushed with the tag's attributes and then appended,
			// which keeps the legs in document order.
			CLeg leg = new CLeg();
			leg.setInStack(attrs);
			legs_.add(leg);
		} else if (name.equals(CT.TAG_HOW_TO_TRADE)) {
			setHttInStack(attrs);
		}
	}

	public boolean comply(String fetchType) {
		// The filter keyword is cmb, not the type name comb.
		if (fetchType.equals("all") || fetchType.equals("cmb")) {
			return true;
		}

		return false;
	}

	public String getMult() {
		return mult_;
	}

	public String getStrategy() {
		return strategy_;
	}

	public Collection getLegs() {
		return legs_;
	}

	private String mult_;
	private String strategy_;
	private ArrayList legs_ = new ArrayList();
}
