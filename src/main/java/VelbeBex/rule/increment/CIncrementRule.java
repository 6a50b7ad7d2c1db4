package VelbeBex.rule.increment;

import VelbeBex.core.CElement;
import VelbeBex.core.CMaps;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.xml.CXMLAssembler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.xml.sax.Attributes;

/**
 * This class models the increment rule of a market as defined in
 * the data model.
 * 
 */
public class CIncrementRule extends CElement {
	
    private String name_;
    private String id_;
    private ArrayList steps_;
    
    /**
     * Constructor.
     */
    public CIncrementRule() { 
	    
        super();
        // The step list is created here, so it is never null. It stays empty when no steps are
        // parsed.
        steps_ = new ArrayList();
    }
    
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
    public void notifyStartElement(String name, Attributes attrs) {
		
		if (name.equals("name")) 
			CElement.setListener(0);
		else if (name.equals("incrementRuleStep")) {
			// Each step gets the element's attributes and is added in document order.
			CIncrementRuleStep step = new CIncrementRuleStep();
			step.setInStack(attrs);
			steps_.add(step);
		}
	}
	
    /**
     * @see VelbeBex.core.CElement#setAttributes(Attributes)
     */
	public void setAttributes(Attributes attr) throws CTrException {

		// Check the attribute names and determine the correct action.
		if (attr.getQName(0).equals("id"))
			id_ = attr.getValue(0);
	    else
	        throw new CTrException(CExPair.ERR_UNEXPECTED_ATT, attr.getQName(0), getType());	
	}
	
	/**
	 * @see VelbeBex.core.CElement#getType()
	 */
	public String getType() {
		return "incrementRule";
	}
	
	/**
	 * @see VelbeBex.core.CElement#getXML(CXMLAssembler)
	 */
	public void getXML(CXMLAssembler x) {
		
		CIncrementRuleStep step;
		Iterator iter;
		
		openElementAtt1(x);
		x.writeAttribute("id", id_);
		x.openElementAtt2();
		x.writeTextElement("name", name_);
		
		// Write the step objects' XML in order.
		iter = steps_.iterator();
		while(iter.hasNext()) {
			step = (CIncrementRuleStep) iter.next();
			step.getXML(x);
		}
		
		closeElement(x);
	}
	
	 /**
     * @see VelbeBex.core.CElement#comply(String)
     */
	public boolean comply(String fetchType) {
		// Only the "rul" fetch type matches an increment rule.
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
