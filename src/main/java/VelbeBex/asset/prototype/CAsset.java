package VelbeBex.asset.prototype;

import VelbeBex.asset.derivative.COption;
import VelbeBex.asset.derivative.CWarrant;
import VelbeBex.core.CElement;
import VelbeBex.core.CMaps;
import VelbeBex.core.CResolve;
import VelbeBex.exchange.CDivision;
import VelbeBex.xml.CXMLAssembler;

import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;

/**
 * Abstract Asset Class
 * <p>
 * The following class is the abstract asset class
 * which handles
 * <ol>
 * <li> Setting up asset data from file
 * <li> Fetching asset data from server
 * <li> Resolving all asset references
 * <li> Writing asset XML data to a file
 * <li> Sending asset XML data to a server
 * </ol>
 * This abstract asset class is the base class for both
 * <ol>
 * <li> Direct Assets such as Indexes, Stocks and Cash
 * <li> Derivative Assets such as Futures, Options and Warrants
 * </ol>
 * <p>
 */
public abstract class CAsset extends CElement {

    /**
     * Asset Identifier
     * <p>
     * Identifier allowing the members of this class
     * to find interdependences between data collections
     * in Maps.
     */
    protected String id_;
    
    /**
     * How to Trade Collection
     * <p>
     * This field holds the collection of all HowToTrade elements
     * which reside within the Assets XML `howToTrade' data.
     * This collection acts as the 'shipping container' for the 
     * given asset since it contains all identifiers required for the
     * asset to be traded from the current device.
     */    
    private ArrayList htt_= new ArrayList();
    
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
        // proceed only if reqested!
        if (CResolve.resSomeSupportElements(resolve) &&
           checkRefs()) {
            // The division pass below runs once for every howToTrade element, so each division is
            // selected once per element of the asset.
            for(int i = 0; i<htt_.size(); i++){
                // make sure If is refering to the 
                // correct ID string before selecting
                if(CResolve.resTradingParameters(resolve) || 
                        CResolve.resMarketRules(resolve)){
		    // Looks up the element's trading id in the context of this asset's id. No element is
		    // selected and nothing is recursed into when the lookup returns null.
		    CElement p = x.m_myMaps.resolve(id_, ((CHowToTrade)htt_.get(i)).getTrdId());
		    if (p != null) {
                        if(CResolve.resTradingParameters(resolve)){
			    // Selection happens only for trading parameters. A market-rules-only request still
			    // recurses below without selecting.
			    x.select (p);
                        }
                        // even if not requested, must keep resolving
                        // to avoid infinit loop
		    p.resolveRefs (x, resolve);
		    }
                }
                if(CResolve.resExchanges(resolve)){
                    // for each HowToTrade's DivIds_ string select corresponding Division
                    for(int j = 0; j<htt_.size(); j++){
			// getFirstDivId restarts that element's tokenizer, and getNextDivId continues it. No
			// other getFirstDivId call may hit the same element until this loop ends.
			for (String d = ((CHowToTrade)htt_.get(j)).getFirstDivId(); d != null; d = ((CHowToTrade)htt_.get(j)).getNextDivId()) {
		
                                // Resolve only those `Division' elements
                                // which are listing the given Asset
                                CElement p = x.m_myMaps.resolve (id_, d); 
                                // A division id that does not resolve is skipped silently.
                                if (p != null) { 
                                        x.select (p); 
                                }                               
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Checks Trading on Exchange
     * <p>
     * Checking if given Asset trades on requested Exchange.
     * It searches the HTT_ field for the corresponding CDivision 
     * object and checks to see that it trades on the given exchange.
     * <p>
     * @param exch The exchange queried.
     * @param map The Maps objects in which the underlying data
     *            elements are to be found.
     * @return True if referred exchange is trading the asset.
     */
    public boolean tradesOnExchange(String exch, CMaps map){
        // An empty exchange means no filter, so every asset matches, even one with no howToTrade
        // elements. A null exchange throws NullPointerException here.
        if(exch.length()==0){
            return true;
        }
        for(int i = 0; i<htt_.size(); i++){
            
            // for each HowToTrade's DivIds_ string select corresponding Division
            for (String d = ((CHowToTrade)htt_.get(i)).getFirstDivId(); d != null; d = ((CHowToTrade)htt_.get(i)).getNextDivId()) {
                // if requested Exchange matches the actual id string then! 
                if(exch.equals(d)){
                    return true;
                }
                // retrieve Division!
                CElement el = map.resolve(id_,d);
                // if requested Exchange matches the actual id string then! 
                if(el != null && exch.equals(((CDivision)el).getExchange().getShortName())){
                    return true;
                }
            } 
        }
        // Reached when no division id or division exchange short name matched, including when the
        // asset has no howToTrade elements.
        return false;
    }
    
    /**
     * Checks Parameters.
     * <p>
     * The method checks to see that asset members
     * match the fetch parameters supplied from the server query.
     * <p>
     * @param expiry Searching for assets of some expiry.
     * @param strike Searching for assets of some strike.
     * @param right Searching for assets of some right.
     * @return True if all supplied parameters are matched.
     */
    public boolean checkParameters(String expiry, String strike,
                                                     String right){
        // we will see if the asset and parameters match!
        String type = getType();
        
        // if empty String... then no need to query asset
        if(expiry.length()>0){
            // shity thing is that this param is only for
            // OPT fut and WAR hence we first test type
            if(type.equals("fut") ||
               type.equals("opt") ||
               type.equals("war")){
                // The cast relies on every "fut", "opt" and "war" type being a CDerivativeAsset
                // subclass.
                if(!((CDerivativeAsset)this).checkExpiry(expiry)){
                    return false;
                }
            }else{
                // A non-empty expiry filter rejects every type that has no expiry, such as "stk"
                // or "idx".
                return false;
            }
        }
        // if empty String... then no need to query asset
        if(strike.length()>0){
            // Strike is checked only on options and warrants. A "fut" with a strike filter falls
            // through to the rejection below.
            if(type.equals("opt")){
                if(!((COption)this).checkStrike(strike)){
                    return false;
                }
            }else if(type.equals("war")){
                if(!((CWarrant)this).checkStrike(strike)){
                    return false;
                }
            }else{
                return false;
            }
        }
        // if empty String... then no need to query asset
        if(right.length()>0){
            // Same rule as strike: a non-empty right filter is rejected for any type other than
            // "opt" or "war".
            if(type.equals("opt")){
                if(!((COption)this).checkRight(right)){
                    return false;
                }
            }else if(type.equals("war")){
                if(!((CWarrant)this).checkRight(right)){
                    return false;
                }
            }else{
                return false;
            }
        }
        // tested all conditions passed hence right asset!
        return true;    
    }
  
   /**
    * Xml Parser Method.
    * <p>
    * The xml constructor form stack position.
    * <p>
    * @param attrs The attributes required for setting.
    */
    protected void setHttInStack(Attributes attrs){
        // The constructor also stores this asset in CHowToTrade's static currentAsset_.
        CHowToTrade htt = new CHowToTrade(this);
        htt.setInStack(attrs);
        // Elements are kept in document order, and getHTT_XML writes them back in that same order.
        htt_.add(htt);
    }
    
    /**
     * CAsset Class HTT_ELEMENT XML Assembler.
     * <p>Writing `howToTrade' element data back into XML.
     * The aim of this function is to be used in two
     * cases:
     * <ol>
     * <li>To capture the data elements from Server XML stream,
     * which mey reside at the stack top and write to
     * file upon execution of file overwrite by user
     * request.
     * <li>In case where we receied during XML asset `all' and
     * some of the asets have been overwritten by local data
     * then we should harvest the `howToTrade' data so we
     * are sure to send back to server what comes when directly 
     * reading the server `new asset' responses directly from
     * the socket.
     * </ol>
     * <p>
     * @param x The XML stream container object.
     */
    protected void getHTT_XML(CXMLAssembler x){
        // Each howToTrade is written after whatever the caller has already written for the asset.
        for(int i = 0; i<htt_.size(); i++){
            ((CHowToTrade)htt_.get(i)).getXML(x);
        }
    }
    
    /**
     * Getting Asset Id().
     * 
     * @return The Asset Id String
     */
    public String getId(){
        return id_;
    }
    
    /**
     * Getting Asset How To Trade collection.
     * @return How To Trade collection
     */
    public Collection getHtt(){
        // Returns the live list, not a copy, so changes made by the caller change this asset's
        // howToTrade elements.
        return htt_;
    }
    
}
