package VelbeBex.rule.market;

import VelbeBex.core.CElement;
import VelbeBex.core.CMaps;
import VelbeBex.core.CResolve;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

/**
 * This class models the market rule of a market as defined in
 * the data model. It reflects the structure of the corresponding XSD element.
 * 
 */
public class CMarketRule extends CElement {

    private String id_;
    private String name_;
    private String pir_;
    private String pdr_;
    private String sir_;
    private String sdr_;
    
    /**
     * @see VelbeBex.core.CElement#setCharacters(int)
     */
    public void setCharacters(int listener) {
    	// Any listener index sets the name, since "name" is the only text element this rule sets a
    	// listener for.
    	name_ = CElement.interimBuf; 
    }

    /**
     * @see VelbeBex.core.CElement#notifyStartElement(String, Attributes)
     */
    public void notifyStartElement(String name, Attributes attr) {

		if (name.equals("name")) 
			CElement.setListener(0);
	}
	
	/**
	 * @see VelbeBex.core.CElement#getType()
	 */
	public String getType() {
		return "marketRule";
	}
	
	/**
	 * @see VelbeBex.core.CElement#getXML(CXMLAssembler)
	 */
	public void getXML(CXMLAssembler x) {
	
        // All five attributes must be written before openElementAtt2.
        openElementAtt1(x);

        // Write the ruleIds.
        x.writeAttribute("id", id_);
        x.writeAttribute("pir", pir_);
        x.writeAttribute("pdr", pdr_);
        x.writeAttribute("sir", sir_);
        x.writeAttribute("sdr", sdr_);
        x.openElementAtt2();

        // Write the XML element.
        x.writeTextElement("name", name_);
        closeElement(x);
	}
	
	/**
	 * @see VelbeBex.core.CElement#setAttributes(Attributes)
	 */
	public void setAttributes(Attributes attr) throws CTrException {
		
	    // Go through the string array.
	    for (int i = 0; i < attr.getLength(); i++) {
	      
		    // Get the current attribute name and value.
	    	String attName = attr.getQName(i);
	    	// Attribute order does not matter, and a repeated name keeps its last value. Any name
	    	// other than the five listed stops parsing with ERR_UNEXPECTED_ATT.
	    	String attVal = attr.getValue(i);
		
	    	// Check attribute names and determine the correct action.
	    	if (attName.equals("id"))
	    		id_ = attVal;
	    	else if (attName.equals("pir"))
	    	    pir_ = attVal;
      		else if (attName.equals("pdr")) 
      			pdr_ = attVal;
	    	else if (attName.equals("sir"))
      		    sir_ = attVal;
	    	else if (attName.equals("sdr"))
      			sdr_ = attVal;
	    	else 
	    		throw new CTrException(CExPair.ERR_UNEXPECTED_ATT, attName, getType());
	    }
	}
	
	/**
	 * @see VelbeBex.core.CElement#comply(String)
	 */
	public boolean comply(String fetchType) {
		// Only the "rul" fetch type matches a market rule.
		if (fetchType.equals("rul")) 
			return true;
		return false;
	}	
	
	/**
	 * @see VelbeBex.core.CElement#setInMaps(CMaps)
	 */
	protected void setInMaps(CMaps map) {
		// Registers this rule under its own id, so it can be found by id.
		map.idMap_.put(id_, this);
	}
	
	/**
	 * @see VelbeBex.core.CElement#resolveRefs(CXMLAssembler, CResolve)
	 */
	public void resolveRefs(CXMLAssembler x, CResolve resolve) {
	
		CElement p;
		
		// Resolve and select each referenced rule.
		p = x.m_myMaps.resolve(id_, pir_);
		// Each of the four referenced rules is looked up together with this rule's id and then
		// selected. The selected rules' own references are not followed from here.
		x.select(p);
		
		p = x.m_myMaps.resolve(id_, pdr_);
		x.select(p);
		
		p = x.m_myMaps.resolve(id_, sir_);
		x.select(p);
		
		p = x.m_myMaps.resolve(id_, sdr_);
		x.select(p);
	}
	
	/**
	 * @return String
	 */
	public String getId() {
		return id_;
	}
	
	/**
	 * @return String
	 */
	public String getName() {
		return name_;
	}
	
	/**
	 * @return String
	 */
	public String getPir() {
		return pir_;
	}
	
	/**
	 * @return String
	 */
	public String getPdr() {
		return pdr_;
	}
	
	/**
	 * @return String
	 */
	public String getSir() {
		return sir_;
	}
	
	/**
	 * @return String
	 */
	public String getSdr() {
		return sdr_;
	}
}
