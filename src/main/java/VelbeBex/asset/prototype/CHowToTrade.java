package VelbeBex.asset.prototype;

import VelbeBex.core.CElement;
import VelbeBex.core.CMaps;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.xml.CXMLAssembler;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * Asset HowToTrade Class
 * <p>
 * The following class handles the asset trading classes.
 * These ones do not represent in any way a mulitlevel class
 * hieratchial structure. They are lined array vectors.
 * The CHTT_VECTOR is instanciated in the CAsset class.
 * <p>
 *
 */
public class CHowToTrade extends CElement{
    
    /**
     * Exchange Separator symbol in String form.
     * <p>
     * Used to separate exchanges Ids.
     */
    private static String ATT_SEPARATOR = " ";
    
    /**
     * After the first call of getFirstDivId()
     * this member variable is instanciated and serves
     * to help further calls to get the subsequent ID
     * numbers acting as iterator.
     * The StringTokenizer is initialized only for the 
     * case of the divsion varaible.
     */
    private StringTokenizer strTok_;
    
      
   
    /**
     * Asset Reference Id
     * <p>
     * As this class resides as a member of 
     * the `asset' which actually captures trading identifiers,
     * we are obliged to include this assetId.
     * Unlike the asset IDs, which are array vector positions, the
     * trdIds are free in number since user might have entered 
     * strange accounts or trading rooms. 
     * trdId_ format is [exchId_, acctId_] separated by '|' symbol!
     */
    private static CAsset currentAsset_;
    
    //attributes
    
    /**
     * Normaly a Division reference.
     * This is a reference for an account on an Exchange.
     * Possible it is just an MarketId string, since JNI 
     * does not know the actual Accounts from the access layer.
     */
    private String trdId_;
    
    /**
     * Division Identifiers or actually Trading Ids TrdId_ string.
     * An asset can be listed on multiple Exchanges
     * and/or be traded on multiple Accounts (order Proprieties) by the user. 
     * In oder to keep track of these Id numbers the trdId_ string and divIds_ string
     * are used. trdId_ compounds exchange name and the user's trading account name.
     * divIds_ string tracks  exchanges on which the given asset is listed.
     */
    private String divIds_;
    
    /**
     * Global Market place ID used for all assets
     * <p>
     * CBOID = Common Business Object Instrument Identifier</p>
     * <p>
     * This identifier only uses Business Object ID Elements (BOID). 
     * It's the only identifier which should be used by the 
     * access layer, hence communication with the server.
     */
    private String CBOID_;
    
    /**
     * Trading class or short name of the Identifier
     * (Exchange Class or Trading Class Id)</p>
     */
    private String localClass_;
    
    /**
     * The global Exchange Id.
     * <p>
     * The Global Market Place Id used for all assets.
     * Shuld be used as long as server does not support it, then 
     * it should replace the CBOID!
     * </p>
     */
    private String CBPID_;
    
    /**
     * Local Identificator for the underlying Asset.
     * <p>
     * User's choice for identifying his assets.
     * Typicaly this might be a local abbreviation like
     * EON!!! for German utility, or MSFT for Microsoft
     */
    private String localName_;
    
    
    /**
     * Constructor
     * <p>
     * 
     * 
     * @param currentAsset The asset owning this element.
     */
    public CHowToTrade(CAsset currentAsset){
        // currentAsset_ is static, so every CHowToTrade sees the asset passed to the most recent
        // constructor call, not necessarily the asset that created it.
        currentAsset_ = currentAsset;
    }
    
    /**
     * Getting off the Type.
    * <p>Fom the CElement get Type.
    * <p>
    * @return The Element's Type name.
    */
    public String getType(){
        return "howToTrade";
    }
    
    /**
     * Library XML Assemble method.
     * <p>
     * Taking the values of the  CHowToTrade
     * object and writting them in valid XML
     * to stream.
     * <p>
     * @param x The Xml assembling stream.
     */
    public void getXML(CXMLAssembler x){
        // trdId and divIds go out as attributes, and CBOID, CBPID, localName, localClass as child
        // elements in that order.
        openElementAtt1(x);
        x.writeAttribute("trdId", trdId_);
        x.writeAttribute("divIds", divIds_);
        x.openElementAtt2();
        // CBOID and CBPID go through writeTextElementAlways, while localName and localClass go
        // through writeTextElement.
        x.writeTextElementAlways("CBOID", CBOID_);
        x.writeTextElementAlways("CBPID", CBPID_);
        x.writeTextElement("localName", localName_);
        x.writeTextElement("localClass", localClass_);
        closeElement(x);
    }
    
    /**
    * The local element Attributes setting parser.
    *
    * Assigning the Attributes data members.
    * <p>
    * @param attr The Attributes of the start element tag.
    * @throws CTrException
    */
    public void setAttributes(Attributes attr)throws CTrException{
        //tag
        for(int i = 0; i<attr.getLength(); i++){
            //tag
            String attName = attr.getQName(i);
            // Only trdId and divIds are accepted. Any other attribute name throws, even if it
            // follows valid ones.
            String attValue = attr.getValue(i);
            if (attName.equals("trdId")) {
                trdId_ = attValue;
                continue;
            }
            // Exchange Ids
            if (attName.equals("divIds")) {
                divIds_ = attValue;
                continue;
            }
            // throw an error on all other attribute names!
            throw new CTrException(CExPair.ERR_UNEXPECTED_ATT, attName, getType());
        }
    }
    
    /**
     * Retrieves first token from divIds_ string.
     * <p>
     *
     * retrieves first token from divIds_ string.
     * separator symbol defined above
     * </p>
     */
    public String getFirstDivId() {
        // Each call starts a new pass over divIds_. Only a single space separates ids, and runs of
        // spaces give no empty tokens: "A  B" yields "A", then "B". An empty divIds_ returns null
        // at once, and a null divIds_ throws NullPointerException.
        strTok_ = new StringTokenizer(divIds_, ATT_SEPARATOR);
        if(strTok_.hasMoreElements()){
            return (String)strTok_.nextElement();
        }
        return null;
    }
    
    /**
     * Retrieves next token from divIds_ string.
     * <p>
     *
     * retrieves next token from divIds_ string.
     * separator symbol defined above
     * </p>
     */
    public String getNextDivId() {
        // Valid only after getFirstDivId on this same object, because strTok_ starts out null.
        // Returns null once the ids are used up.
        if(strTok_.hasMoreElements()){
            return (String)strTok_.nextElement();
        }
        return null;
    }
    
   /**
    * Setting character readings
    * <p
    * @param lswitch Interrupt case switch.
    */
    protected void setCharacters(int lswitch){
        switch (lswitch) {
            case  0: { CBOID_ = interimBuf; break; }
            case  1: { CBPID_ = interimBuf; break; }
            case  2: { localName_ = interimBuf; break; }
            case  3: { localClass_ = interimBuf; break; }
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
        // Listener indices 0 to 3 must match the cases in setCharacters.
        if (name.equals("CBOID")) {  setListener (0); }
        else if (name.equals("CBPID")) {  setListener (1); }
        else if (name.equals("localName")) {  setListener (2); }
        else if (name.equals("localClass")) {  setListener (3); }
    }
   
   /**
    * Setting Asset in the Maps.
    * <p>
    * @param map Maps object to use for asset.
    */
    protected void setInMaps(CMaps map){
        if(localName_!= null){
            // Null identifiers are skipped. Each map adds the static currentAsset_ to the set of
            // assets filed under that identifier.
            map.putInSet (map.localNameMap_, localName_, currentAsset_);
        } 
        if(CBOID_!= null){
            map.putInSet (map.cboidMap_, CBOID_, currentAsset_);
        }
        if(CBPID_!= null){
            map.putInSet (map.cbpidMap_, CBPID_, currentAsset_);
        }
        if(localClass_!= null){
            map.putInSet (map.tradingClassMap_, localClass_, currentAsset_);
        }
    }
    
    /**
     * HTT_VECTOR variables access.
     * @return The asset TrdId
     */
    public String getTrdId(){
        return trdId_;
    }
    
    /**
     * HTT_VECTOR variables access
     * @return The asset CBOID_
     */
    public String getCBOID(){
        return CBOID_;
    }
    
    /**
     * HTT_VECTOR variables access
     * @return The asset CBPID_
     */
    public String getCBPID(){
        return CBPID_;
    }
    
    /**
     * Returns the LocalName asset identifier.
     * @return The LocalName asset identifier.
     */
    public String getLocalName(){
        return localName_;
    }
    
    /**
     * HTT_VECTOR variables access
     * @return The asset localClass_
     */
    public String getLocalClass(){
        return localClass_;
    }
    
    /**
     * Returns the Asset Div ids list.
     * @return The division ids string.
     */
    public String getDivIds(){
        return divIds_;
    }
    
}
