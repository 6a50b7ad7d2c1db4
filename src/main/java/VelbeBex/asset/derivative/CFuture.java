/*
 * Futures asset whose XML is the shared derivative start followed by howToTrade; only the filter
 * keywords all and fut select it.
 */
package VelbeBex.asset.derivative;

import VelbeBex.asset.prototype.CDerivativeAsset;
import VelbeBex.xml.CXMLAssembler;

// Trading Futures
// <!ELEMENT fut (mult,lastTrDate, expDate, howToTrade?)>

public class CFuture extends CDerivativeAsset {

	public String getType() {
		return "fut";
	}

	public void getXML(CXMLAssembler x) {
		getXMLStart(x);
		getHTT_XML(x);
		closeElement(x);
	}

	public boolean comply(String fetchType) {
		if (fetchType.equals("all") || fetchType.equals("fut")) {
			return true;
		}

		return false;
	}
}
