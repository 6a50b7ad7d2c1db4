package VelbeBex.rule.display;

import VelbeBex.core.CElement;
import VelbeBex.core.CMaps;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.xml.CXMLAssembler;

import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;

/**
 * This class models the display rule of a market as defined in
 * the data model. It reflects the structure of the corresponding XSD element.
 * 
 */
public class CDisplayRule extends CElement {
	
    private String magnification_;
    private String name_;
    private String id_;
    private ArrayList steps_;
    
    /**
     * Constructor.
     */
    public CDisplayRule() { 
	    
    	// The step list is created here, so getSteps and getXML never see null. The list stays
    	// empty when no steps are parsed.
    	super();
	    
        // Initialize member.
        steps_ = new ArrayList();
    }
    
    /**
     * @see VelbeBex.core.CElement#setCharacters(int)
     */
    public void setCharacters(int listener) {
    	
    	// The index is the listener set in notifyStartElement: 0 for "name", 1 for
    	// "magnification". Any other index is ignored.
    	switch(listener) {
    		case 0: name_ = CElement.interimBuf;
    		        break;	
    		case 1: magnification_ = CElement.interimBuf;
    		        break;	
    	}
    }

    /**
     * @see VelbeBex.core.CElement#notifyStartElement(String, Attributes)
     */
    public void notifyStartElement(String name, Attributes attrs) {
		
    	// Check the element names and set the appropriate listener.
		
		if (name.equals("name")) 
			CElement.setListener(0);
		if (name.equals("magnification")) 
			CElement.setListener(1);
		
		// Each display rule step becomes a child object of this rule.
		else if (name.equals("displayRuleStep")) {
			// Each step gets the element's attributes and is added in document order. getXML
			// writes the steps back in that order.
			CDisplayRuleStep step = new CDisplayRuleStep();
			step.setInStack(attrs);
			steps_.add(step);
		}
    }
    
    /**
     * @see VelbeBex.core.CElement#setAttributes(Attributes)
     */
    public void setAttributes(Attributes attr) throws CTrException {
    	
    	// Only the first attribute is checked; it has to be "id".
    	if (attr.getQName(0).equals("id"))
    		id_ = attr.getValue(0);
    	else
    		throw new CTrException(CExPair.ERR_UNEXPECTED_ATT, attr.getQName(0), getType());
    }
    
    /**
     * @see VelbeBex.core.CElement#getType()
     */
    public String getType() {
    	return "displayRule";
    }
    
    /**
     * @see VelbeBex.core.CElement#getXML(CXMLAssembler)
     */
    public void getXML(CXMLAssembler x) {
    	
    	CDisplayRuleStep step;
    	
		openElementAtt1(x);
		x.writeAttribute("id", id_);
		x.openElementAtt2();
		x.writeTextElement("name", name_);
		x.writeTextElement("magnification", magnification_);	
		
		// Write the step objects' XML in order.
		for(int i = 0; i < steps_.size(); i++) {
			// Steps are written after name and magnification, in the order they were added.
			step = (CDisplayRuleStep) steps_.get(i);
			step.getXML(x);
		}
		
		closeElement(x);
    }
    
    /**
     * @see VelbeBex.core.CElement#comply(String)
     */
    public boolean comply(String fetchType) {
    	
    	// Only the "rul" fetch type matches a display rule.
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
     * @return String
     */
    public String getId() {
    	return id_;
    }
    
    /**
     * @return String
     */
    public String getMagnification() {
    	return magnification_;
    }
 
    /**
     * @return String
     */
    public String getName() {
    	return name_;
    }
    
    /**
     * @return Collection
     */
    public Collection getSteps() {
    	return steps_;
    }
}
