package VelbeBex.asset.prototype;

import VelbeBex.core.CElement;
import VelbeBex.core.CMaps;
import VelbeBex.core.CResolve;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;
import VelbeBex.xml.CXMLAssembler;

import org.xml.sax.Attributes;

/**
 * Derivative Asset.
 * <the DerivativeAsset class
 * <p>
 * Complex derivative assets are kept here.
 * <ol>
 * <li>Futures,</li>
 * <li>Options,</li>
 * <li>Warrants, and</li>
 * <li>Combinations thereof.</li>
 * </ol></p>
 * <p></p>
 * <the Derivative creator
 * <p>
 * The derivative asset is a derived class
 * when compared to the direct base class, which it will
 * find itself selected from via the allocator mechanism
 * for the following cases:</p> 
 * <pt>
 * <li>Futures,</li>
 * <li>Options,</li>
 * <li>Warrants, and</li>
 * <li>Combinations thereof.</li>
 * </ul>
 * <p></p>
 * <the Derivative initializer
 * <p>
 * Setting of private parameters specific to the dervivative asset
 * occurs here. No functionality is added beyond that of the base class!
 * </p>
 */
public abstract class CDerivativeAsset extends CDirectAsset{
    
    /**
     * The Last Trading Date.
     * <p>
     * The Date of last trading in YYYYMMDD format.
     * </p>
     */
    private String lastTrDate_;
    
    /**
     * The Expirym Date.
     * <p>
     * Asset expiry date in YYYYMMDD format.
     * </p>
     */
    private String expDate_;
    
    /**
     * The Contract Multiplier.
     * <p>
     * The contract multiplier in string form. This representation
     * is used in order to avoid any problems with double values during
     * read write operation. Server will post this value as a string and
     * the handling of it will also be performed through string processing.
     * It is up to the user to decide which form to keep the data in locally.
     * </p>
     */
    private String mult_;
    
        /**
         * Settlement Asset Id string
         * <p>
         * References the IndexId in order to find out a posssible settlement asset.
         * A check on the Asset type will indicate if the Index is an option or warrant.
         * Thes assets have settlement asset, hence an optional field is defined already
         * in the base class here.
         * Settlement asset reference.
         * Id strings uniquely identifying an asset. (formerly direct assets)
         * Identifier depends on asset class. 
         * For the Index it is
         * <ol>
         * <li>indexId_ = localName_|localClass_
         * <li>indexId_ = localName_|localClass_|expiry
         * <li>indexId_ = CBOID_|expiry
         * <li>CBPID_   >> Cash
         * </ol>
         */
        private String settlementRecieveId_;
        
   /**
    * Asset References Resolver.
    * <p>
    * Works in conjunction with In Maps Method.
    * <p>
    * @param x A CXMLAssembler object that needs to be
    * resolved.
    * @param resolve The usual single character switch.
    */
    public void resolveRefs (CXMLAssembler x, CResolve resolve) {
        // first calling the baseclass to do its share
        super.resolveRefs(x, resolve);
        // proceed only if reqested!
        if (CResolve.resAssetRefs(resolve)) {
	    // Runs after the base class has handled the trading parameters and divisions. The
	    // settlement asset is both selected and resolved recursively, so its own references
	    // follow.
	    CElement p = x.m_myMaps.resolve (id_, settlementRecieveId_);
	    if (p != null) { 
                x.select (p); 
	        p.resolveRefs (x, resolve);
            }
        }
    }
    
   /**
    * Checks expiry date.
    * <p>
    * Checking ith the given expiry fetched
    * from the server.
    * <p>
    * @param exp The expriy date asked for by server.
    * @return True if asset has requested expiry.
    */
    public boolean checkExpiry(String exp){
        // Exact, case-sensitive string comparison with no date normalisation. An asset with no
        // expDate text read matches no expiry.
        if(exp.equals(expDate_)){
            return true;
        }
        return false;
    }

    /**
     * The Derivative Asset parser and creator.
     * <p>
     * The parser and creator for the 
     * homonym asset.
     * <p>
     * @param attr The attributes object
     * @throws VelbeBex.fault.CTrException
     */
    protected void setAttributes(Attributes attr)throws CTrException{  
        //tag
        for(int i = 0; i<attr.getLength(); i++){
            // Attributes are accepted in any order. Neither "id" nor "settlementRecieveId" is
            // required, so either field stays null when absent.
            String attName = attr.getQName(i);
            // id            
            if(attName.equals("id")){
                 // A repeated attribute name is accepted, and the later value wins.
                 id_ = attr.getValue(i);
                 continue;
            }
            // The attribute name keeps this exact spelling. getXMLStart writes the same name, so
            // reading and writing stay in step.
            if(attName.equals("settlementRecieveId")){
                 settlementRecieveId_ = attr.getValue(i);
                 continue;
            }         
            // if none of the above then exception hale!
            throw new CTrException(CExPair.ERR_UNEXPECTED_ATT, attName, getType());
        }  
    }
    
    /**
     * The start Xml Assemble method.
     * <p>
     * Writing the Xml assembler
     * for the derivative asset
     * <p>
     * @param x The xml assembler
     */
    protected void getXMLStart(CXMLAssembler x){
        // Attribute order is id, then settlementRecieveId, and text elements follow as lastTrDate,
        // expDate, mult. Nothing enforces this order when reading.
        openElementAtt1(x);
        // add id
        x.writeAttribute("id",id_);
        x.writeAttribute("settlementRecieveId",settlementRecieveId_);
        // tag end
        x.openElementAtt2();
        x.writeTextElement("lastTrDate",lastTrDate_);
        x.writeTextElement("expDate",expDate_);
        x.writeTextElement("mult",mult_);
    }
    
    /**
     * Setting Asset in the Maps.
     * <p>
     * Also registers the asset under its settlement asset id.
     * <p>
     * @param map Maps object to use for asset.
     */
    protected void setInMaps(CMaps map){
        // Registration under id_ by the base class comes first. The asset is then also filed under
        // its settlement id.
        super.setInMaps(map);
        map.putInSet (map.derefIdMap_, settlementRecieveId_, this);
    }
 
    /**
     * Assigning specific asset members which were not
     * set from the baseclass.
     * <p>
     * @param name The start element tag.
     * @param attrs The Attributes of the start element tag.
     */
    protected void notifyStartElement(String name, Attributes attrs){
        // Listener indices 0, 1 and 2 must match the cases in setCharacters. A howToTrade start
        // tag creates a new CHowToTrade owned by this asset.
        if (name.equals("lastTrDate")){ setListener (0); }
        else if (name.equals("expDate")){ setListener (1); }
        else if (name.equals("mult")){ setListener (2); }
        else if (name.equals("howToTrade")){ setHttInStack(attrs); }
    }
    
    /**
     * Setting character readings
     * <p
     * @param lswitch Interrupt case switch.
     */
    protected void setCharacters(int lswitch){
        // interimBuf holds the text collected for the element whose index was set in
        // notifyStartElement. Unknown indices are ignored.
        switch (lswitch) {
            case  0: { lastTrDate_ = interimBuf; break; }
            case  1: { expDate_ = interimBuf; break; }
            case  2: { mult_ = interimBuf; break; }
            default: break;         
	}
    }

   /**
    * Getting the Underlying Id.
    * <p>
    * @return The underlying stuff.
    */
    public String getSettlementRecieveId(){ return settlementRecieveId_; }
    
    /**
     * Getting last trading Date.
     * <p>
     * @return last Trading Date.
     */
    public String getLastTrDate(){ return lastTrDate_; }
    
    /**
     * Getting the opt multiplier.
     * @return The contract multiplier.
     */
    public String getMult(){ return mult_; }
    
    /**
     * getting expriy date.
     * @return The expiry date.
     */
    public String getExpDate(){ return expDate_; }
}
