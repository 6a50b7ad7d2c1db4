package VelbeBex.parameter;

import VelbeBex.core.CElement;
import VelbeBex.core.CMaps;
import VelbeBex.core.CResolve;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

/**
 * This class models the trading parameter of a market as defined in
 * the data model. It reflects the structure of the corresponding XSD element.
 * 
 */
public class CTradingParameter extends CElement {

	private String name_;
	private String id_;          	
    private String ruleId_;
    private String deliveryTradable_;
    
    /**
     * @see VelbeBex.core.CElement#setCharacters(int)
     */
    public void setCharacters(int listener) {
    	
		// The index is the listener set in notifyStartElement: 0 for "name", 1 for
		// "deliveryTradable". Any other index leaves both fields unchanged.
		switch(listener) {
			case 0: name_ = CElement.interimBuf;
                        break;	
			case 1: deliveryTradable_ = CElement.interimBuf;
                        break;	
		}
	}

    /**
     * @see VelbeBex.core.CElement#notifyStartElement(String, Attributes)
     */
	public void notifyStartElement(String name, Attributes attr) {

		// Only these two child elements set a listener. Any other name leaves the current listener
		// as it was.
		if (name.equals("name")) 
			CElement.setListener(0);
		else if (name.equals("deliveryTradable"))
			CElement.setListener(1);
	}
	
	/**
	 * @see VelbeBex.core.CElement#getType()
	 */
	public String getType() {
		return "tradingParameter";		
	}
	
	/**
	 * @see VelbeBex.core.CElement#getXML(CXMLAssembler)
	 */
	public void getXML(CXMLAssembler x) {
		
        // Attributes have to be written between openElementAtt1 and openElementAtt2. Child
        // elements are written only after openElementAtt2.
        openElementAtt1(x);
        
        // Write the attributes.
        x.writeAttribute("id", id_);
        x.writeAttribute("ruleId", ruleId_);
        x.openElementAtt2();
        
        // Write the XML elements.
        x.writeTextElement("name",name_);
        x.writeTextElement("deliveryTradable",deliveryTradable_);  
        closeElement(x);
	}
	
	/**
	 * @see VelbeBex.core.CElement#setAttributes(Attributes)
	 */
	public void setAttributes(Attributes attr) throws CTrException {
		
		// Go through the string array.
		for (int i = 0; i < attr.getLength(); i++) {
			
			// Get the current attribute name.
			String attName = attr.getQName(i);
		
			// Check the attribute names and determine the correct action.
			if (attName.equals("id")) 
				id_ = attr.getValue(i);
	        else if (attName.equals("ruleId"))
		        ruleId_ = attr.getValue(i);
	        else
	        	throw new CTrException(CExPair.ERR_UNEXPECTED_ATT, attName, getType());
		}
	}
	
	/**
	 * @see VelbeBex.core.CElement#resolveRefs(CXMLAssembler, CResolve)
	 */
	public void resolveRefs(CXMLAssembler x, CResolve resolve) {
		
		CElement p;
	
		// The market rule is followed only when the resolve settings ask for market rules.
		if (CResolve.resMarketRules(resolve)) {
				
			// Get the market rule object from the map.
			p = x.m_myMaps.resolve(id_, ruleId_);
		
			// Only a resolved reference is selected and followed.
			if (p != null) {
				// The rule is selected before it resolves its own references.
				x.select(p);	
				p.resolveRefs(x, resolve);
			}
		}
	}
	
	/**
	 * @see VelbeBex.core.CElement#comply(String)
	 */
	public boolean comply(String fetchType) {
		
		// Only the "trp" fetch type matches a trading parameter.
		if (fetchType.equals("trp")) 
			return true;
		
		return false;
	}
	
	/**
	 * @see VelbeBex.core.CElement#setInMaps(CMaps)
	 */
	protected void setInMaps(CMaps map) {
		// Registers this parameter under its own id, so it can be found by id.
		map.idMap_.put(id_, this);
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
	public String getRuleId() {
		return ruleId_;
	}

	/**
	 * @return String
	 */
	public String getDeliveryTradable() {
		return deliveryTradable_;
	}
}
