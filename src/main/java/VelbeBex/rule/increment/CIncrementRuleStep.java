package VelbeBex.rule.increment;

import VelbeBex.core.CElement;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

/**
 * This class models the increment rule step of a market as defined in
 * the data model.
 * 
 */
public class CIncrementRuleStep extends CElement {
	
    private String lowerEdge_;
    private String increment_;

    /**
     * @see VelbeBex.core.CElement#setCharacters(int)
     */
    public void setCharacters(int listener) {
    	// The index is the listener set in notifyStartElement: 0 lowerEdge, 1 increment. Any other
    	// index is ignored, and the values stay text.
    	switch(listener) {
    		case 0: lowerEdge_ = CElement.interimBuf;
    		        break;	
    		case 1: increment_ = CElement.interimBuf;
    		        break;	
    	}
	}

    /**
     * @see VelbeBex.core.CElement#notifyStartElement(String, Attributes)
     */
	public void notifyStartElement(String name, Attributes attrs) {

		if (name.equals("lowerEdge")) 
			CElement.setListener(0);
		else if (name.equals("increment")) 
			CElement.setListener(1);
	}
	
	/**
	 * @see VelbeBex.core.CElement#getType()
	 */
	public String getType() {
		return "incrementRuleStep";
	}
	
	/**
	 * @see VelbeBex.core.CElement#getXML(CXMLAssembler)
	 */
	public void getXML(CXMLAssembler x) {
		// A step has no attributes, so it uses openElement. The values are written as lowerEdge,
		// then increment.
		openElement(x);
		x.writeTextElement("lowerEdge", lowerEdge_);
		x.writeTextElement("increment", increment_);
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
	public String getIncrement() {
		return increment_;
	}
}
