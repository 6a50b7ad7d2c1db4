package VelbeBex.rule.display;

import VelbeBex.core.CElement;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

/**
 * This class models the display rule step of a market as defined in
 * the data model. It reflects the structure of the corresponding XSD element.
 * 
 */
public class CDisplayRuleStep extends CElement {
	
    private String lowerEdge_;
    private String wholeDigits_;
    private String decimalDigits_;
    
    /**
     * @see VelbeBex.core.CElement#setCharacters(int)
     */
    public void setCharacters(int listener) {
    
    	// The index is the listener set in notifyStartElement: 0 lowerEdge, 1 wholeDigits, 2
    	// decimalDigits. The values stay text and are never parsed as numbers here.
    	switch(listener) {
    		case 0: lowerEdge_ = CElement.interimBuf;
    		        break;	
    		case 1: wholeDigits_ = CElement.interimBuf;
    		        break;	
    		case 2: decimalDigits_ = CElement.interimBuf;
    		        break;	
    	}
	}

    /**
     * @see VelbeBex.core.CElement#notifyStartElement(String, Attributes)
     */
	public void notifyStartElement(String name, Attributes attrs) {

		if (name.equals("lowerEdge")) 
			CElement.setListener(0);
		else if (name.equals("wholeDigits")) 
			CElement.setListener(1);
		else if (name.equals("decimalDigits")) 
			CElement.setListener(2);
	}
	
	/**
	 * @see VelbeBex.core.CElement#getType()
	 */
	public String getType() {
		return "displayRuleStep";
	}
	
	/**
	 * @see VelbeBex.core.CElement#getXML(CXMLAssembler)
	 */
	public void getXML(CXMLAssembler x) {
		
		// A step has no attributes, so it uses openElement instead of the two-part attribute form.
		// It writes its three values in a fixed order.
		openElement(x);
		x.writeTextElement("lowerEdge", lowerEdge_);
		x.writeTextElement("wholeDigits", wholeDigits_);
		x.writeTextElement("decimalDigits", decimalDigits_);
		closeElement(x);
	}
	
	/**
	 * @return String
	 */
	public String getLowerEdge() {
		return lowerEdge_;
	}
	
	/**
	 * @return String
	 */
	public String getWholeDigits() {
		return wholeDigits_;
	}

	/**
	 * @return String
	 */
	public String getDecimalDigits() {
		return decimalDigits_;
	}
}
