package VelbeBex.asset.prototype;

import VelbeBex.core.CMaps;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

/**
 * Direct Asset.
 * <the DirectAsset class
 * <p>
 * Simple direct assets are kept here.
 * <ol>
 * <li>Cash,</li>
 * <li>Indexes,</li>
 * <li>Single Stocks, and</li>
 * <li>Embeded Forwards as in the case of eurex.</li>
 * </ol></p>
 * <p></p>
 * <the Direct creator
 * <p>
 * The direct asset selector is the one in derived 
 * so one can go from direct base class to a derived
 * class one. However, one should never go from the direct
 * base class to the derived class which is used for complex
 * derivative assets.
 * There are some trick cases!!! please read the comments to
 * the CAlloc selectAssetInstance function - are there cases when 
 * you should prevail over the asset class tag ???</p> 
 * <ul>
 * <li>Cash,</li>
 * <li>Indexes,</li>
 * <li>Single Stocks, and</li>
 * <li>Embeded Forwards.</li>
 * </ul>
 * <p></p>
 * <the Direct initializer
 * <p>
 * Setting of private parameters specific to the direct asset
 * occurs here. No functionality is added beyond that of the base class
 * and also since most assets have no unique members anyway! </p>
 */
public abstract class CDirectAsset extends CAsset{
    
   /**
    * The Direct Asset parser and creator.
    * <p>
    * The parser and creator for the 
    * homonym asset.
    * <p>
    * @param attr The attributes object
    * @throws VelbeBex.fault.CTrException
    */
    protected void setAttributes(Attributes attr)throws CTrException{  
        //tag
        if (attr.getQName(0).equals("id")){
            // Only the first attribute is inspected, and any later ones are ignored. With no
            // attributes at all, SAX getQName(0) returns null and the equals call throws
            // NullPointerException.
            id_ = attr.getValue(0);
        }else{
            // if none of the above then exception hale!
            throw new CTrException(CExPair.ERR_UNEXPECTED_ATT, attr.getQName(0), getType());
        }     
    }
    
    /**
     * The start Xml Assemble method.
     * <p>
     * Writing the Xml assembler
     * for the direcy asset
     * <p>
     * @param x The xml assembler
     */
    protected void getXMLStart(CXMLAssembler x){
        // Writes only the id attribute, because a direct asset reads nothing else.
        openElementAtt1(x);
        // add id
        x.writeAttribute("id",id_);
        // tag end
        x.openElementAtt2();
    }
    
    /**
     * Setting Asset in the Maps.
     * <p>
     * Note eventhough proceedure looks simple enough
     * the fact that we are pointing to the base class
     * allows us to only have the baseclass asset
     * references. Even though Derived classes get resolved
     * as base classes.
     * <p>
     * @param map Maps object to use for asset.
     */
    protected void setInMaps(CMaps map){
        // Keyed by id_ alone. An asset with a null id, or with the same id as an earlier asset, is
        // stored under that same key.
        map.idMap_.put (id_, this);
    }
}
