package VelbeBex.asset.prototype;

import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

/**
 * <p>
 * Interface for the enumerable elements.
 * <p>
 * Interface for enumerable elements like stocks and indexes.
 * It abstracts the functionality of these elements
 * to get the attributes and elements to write to the XML.
 * These parameters follow the parameters which are
 * specific to the associted asset and follow directly in
 * the standard howToTrade element attributes.
 * <p>
 * <pre>
 * Example:--------------------------------------
 *
 *  The currentAsset_, which is maintaining this CHoToTrade
 *  element, implements the CEnumerableInterface to retrun the
 *  extra needed parameters.
 *  !!! all imlementing methods must control the stck level
 *  they are executed from. Since sample code for this can
 *  be found in the base class implementations, this must
 *  work out.
 *
 *  <assets>
 *      <index id=".....">
 *          <-- the directAsset element parameters -->
 *          <howToTrade trdId=".."   divIds="..."  >
 *              <-- next setEnumInStack... -->>  attributes=" expiry contValue"
 *              
 *              <CBOID> .... </CBOID>
 *              <CBPID> .... </CBPID>
 *              <localName> .... </localName>
 *              <localClass> .... </localClass>
 *          </howToTrade>
 *          <howToTrade trdId=".."   divIds="..." expiry=..." ...   >
 *              <CBOID> .... </CBOID>
 *              <CBPID> .... </CBPID>
 *              <localName> .... </localName>
 *              <localClass> .... </localClass>
 *          </howToTrade>
 *      </index>
 *  </assets>
 *
 *  ---------------------------------------------
 * </pre>
 */
public interface CEnumerableInterface {
    
    /**
     * XML Attributes parser / creator specific
     * to the given enumeration element.
     * <p>
     * @param attrs The Attributes required for setting.
     */
    public void setEnumInStack(Attributes attrs);
    
    /**
     * XML Assembler which gets the specific
     * enumerateable element to write its XML attributes
     * to the stream. It is soposed to be used from the 
     * CElement(CHowToTrade) class with casting of a known objects.
     * The CAsset type implementing this interface should not be
     * part of the object type inheritance.
     * <p>
     * @param x The CXMLAssembler required for reference.
     */
    public void getEnumXML(CXMLAssembler x);
    
}
