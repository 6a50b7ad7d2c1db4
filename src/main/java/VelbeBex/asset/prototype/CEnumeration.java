package VelbeBex.asset.prototype;

import VelbeBex.core.CElement;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

/**
 * An Enumeration which Discriminates between Assets.
 * <p>
 * The following class is an enumeration which adds
 * discriminating power between assets. Hence it is a class
 * which join data elements, which in reality are not part
 * of the mutual dependence folding tree structure.
 * Such class varaibles are kept in order to add identifying
 * power. This class is used from IndexId, where new members
 * and functionality have been added!
 * <p>
 * The structure is as following:
 * <p>
 * <indexxs><br>
 * <index id="...."  isAdr="...." isIdx="....">  <br>
 * <br>
 * <enumeration> <br>
 * <idScheme> localClass- or localName-Scheme </idScheme><br>
 * <id> $DTK </id>  <br>
 * </enumeration><br>
 * <br>
 * <enumeration> <br>
 * <idScheme> localClass- or localName-Scheme </idScheme><br>
 * <id> DTK </id> <br> 
 * </enumeration><br>
 * <br>
 * <howToTrade .... > .... <----> IndexId<br>
 * ....<br>
 * <br>
 * <enumeration> <br>
 * <idScheme> localClass- or localName-Scheme </idScheme><br>
 * <id> DEKA </id> <br> 
 * </enumeration><br>
 * <br>
 * <enumeration> <br>
 * <idScheme> localClass- or localName-Scheme </idScheme><br>
 * <id> uDKA </id>  <br>
 * </enumeration><br>
 * </index><br>
 * ....<br>
 * <br>
 * </indexxs><br>
 */
public class CEnumeration extends CElement {
    
    /**
     * Primary IdScheme.
    */
   private String id_;
   
   /**
    * String to specify the idScheme. Values tried out are:
    * <ol>
    * <li>localName</li>
    * <li>localClass</li>
    * <li> `` </li>
    * </ol>
    */
   private String idScheme_;
   
     /**
      * Getting off the Type.
    * <p>Fom the CElement get Type.
    * <p>
    * @return The Element's Type name.
    */
    public String getType(){
      // Fixed tag name for this element, shared by every instance.
      return "enumeration";
   }
    
    /**
     * Library XML Assemble method.
     * <p>
     * Taking the values of the current
     * object and writting them in valid XML
     * to stream.
     * <p>
     * @param x The Xml assembling stream.
     */
    public void getXML(CXMLAssembler x){
        //tag
        openElement(x);
        // Written as idScheme and then id. Reading accepts either order, because each child tag
        // only sets the listener index.
        x.writeTextElement("idScheme",idScheme_);
        x.writeTextElement("id",id_);
        closeElement(x);
    }
    
   /**
    * Setting character readings
    * <p
    * @param lswitch Interrupt case switch.
    */
    protected void setCharacters(int lswitch){
        switch (lswitch) {
            // Index 0 is id and 1 is idScheme. These must stay in step with notifyStartElement.
            case  0: { id_ = interimBuf; break; }
            case  1: { idScheme_ = interimBuf; break; }
            default: break;         
	}
    }
   
   /**
     * Assigning specific element members which were not
     * set from the CElement switch of element tags.
     * <p>
     * @param name The start element tag.
     * @param attrs The Attributes of the start element tag.
     */
    protected void notifyStartElement(String name, Attributes attrs){
        // Any other child tag sets no listener, so its text is not stored in either field.
        if (name.equals("id")) {  setListener (0); }
        else if (name.equals("idScheme")) {  setListener (1); }
    }
    
    /**
     * Geting the id Number
     * @return The id number.
     */
    public String getIdNumber(){ return id_; }
    
    /**
     * Getting the id Scheme
     * @return The id scheme.
     */
    public String getIdScheme(){ return idScheme_; }
}
