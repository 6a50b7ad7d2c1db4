/*
 * Represents one combination leg: a receiveId attribute pointing at another asset, plus a
 * relativeSide text child, read during parsing and written back as XML.
 */
package VelbeBex.asset.derivative;

import DravaNia.CT;
import VelbeBex.core.CElement;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

//	<!ELEMENT leg	(relativeSide)>
public class CLeg extends CElement {

	public String getType() {
		return "leg";
	}

	public void getXML(CXMLAssembler x) {
		// The attribute must be written between openElementAtt1 and x.openElementAtt2, before any
		// child element.
		openElementAtt1(x);
		x.writeAttribute(CT.ATT_COMB_RECEIVE_ID, receiveId_);
		x.openElementAtt2();
		x.writeTextElement(CT.TAG_COMB_RELATIVE_SIDE, relativeSide_);
		closeElement(x);
	}

	public void setAttributes(Attributes attr) throws CTrException {
		// Only the first attribute is read; any name other than receiveId raises CTrException with
		// ERR_UNEXPECTED_ATT.
		String attName = attr.getQName(0);
		String attVal = attr.getValue(0);

		if (attName.equals(CT.ATT_COMB_RECEIVE_ID)) {
			receiveId_ = attVal;
		} else {
			throw new CTrException(CExPair.ERR_UNEXPECTED_ATT, attName, getType());
		}
	}

	protected void setCharacters(int lswitch) {
		// The listener id is ignored, since relativeSide is the only text field.
		relativeSide_ = CElement.interimBuf;
	}

	protected void notifyStartElement(String name, Attributes attrs) {
		if (name.equals(CT.TAG_COMB_RELATIVE_SIDE)) {
			CElement.setListener(0);
		}
	}

	public String getReceiveId() {
		return receiveId_;
	}

	public String getRelativeSide() {
		return relativeSide_;
	}

	private String receiveId_;
	private String relativeSide_;
}
