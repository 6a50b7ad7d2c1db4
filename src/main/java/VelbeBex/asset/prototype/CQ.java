package VelbeBex.asset.prototype;

/**
  * CQ 
  * <p>
  * String constants used to query the
  * server on parameters which describe
  * collections over asset members. The following
  * concept is ment to break that dependence between
  * method signature and query variables.
  * E.g., if one needs to add several variables to Query
  * they are considered one by one. This concept also
  * allows for backwards compatibility.
  * One can build a query which contains a superset of paramaters,
  * however everything after the given method sugnature.
  * E.g., <br>
  * List<String> index Query = asset(CQ.FETCH_ASSET_IND,...); basic case
  * List<String> index Query = asset(CQ.FETCH_ASSET_IND,...,CQ.PAR_TRADING_CLASS); extension of basic case
  * etc.
  * </p>
  */
public class CQ{
    
    /**
     * see
     * <p>
     * FETCH EXCHANGE
     * </p>
     */
    public static final String FETCH_EXCHANGE= "mkt";
   
    /**
     * see
     * <p>
     * the trading parameters fetch parameter
     * </p>
     */    
    public static final String FETCH_TRADING_PARAM = "trp";
    
    
    /**
     * see
     * <p>
     * the market rules fetch parameter
     * </p>
     */    
    public static final String FETCH_RULE = "rul";
    
    /**
     * see
     * <p>
     * all assets
     * </p>
     */
    public static final String FETCH_ASSET_ALL = "all";
    
    /**
     * see
     * <p>
     * Cash Assets
     * </p>
     */
    public static final String FETCH_ASSET_CASH = "csh";
       
    /**
     * see
     * <p>
     * Index Assets
     * </p>
     */
    public static final String FETCH_ASSET_IND = "idx";
    
    /**
     * see
     * <p>
     * Stock Assets
     * </p>
     */
    public static final String FETCH_ASSET_STK = "stk";
    
    /**
     * see
     * <p>
     * Future Assets
     * </p>
     */
    public static final String FETCH_ASSET_FUT = "fut";
    
    /**
     * see
     * <p>
     * Option Assets
     * </p>
     */
    public static final String FETCH_ASSET_OPT = "opt";
    
    /**
     * see
     * <p>
     * Warrant Assets
     * </p>
     */
    public static final String FETCH_ASSET_WAR = "war";
    
    /**
     * see
     * <p>
     * Combined Assets
     * </p>
     */
    public static final String FETCH_ASSET_COMB = "cmb";
    /**
     * see
     * <p>you can use these for unknown stuff!</p>
     */
    public static final String FETCH_UNDEF = "udf";
        
    /**
     * see
     * <p>Separator between parameter name and value</p>
     */
    public static final String PAR_SEPARATOR = "=";
            
    /**
     * see
     * <p>XML ID = Unique number for the asset</p>
     */
    public static final String PAR_XML_ID = "xid";
    
    /**
     * see
     * <p>Local Name = User given Asset ID</p>
     */
    public static final String PAR_LOCAL_NAME = "mln";
    
    /**
     * see
     * <p>Trading Class = Trading class according to user set FGI table</p>
     */
    public static final String PAR_TRADING_CLASS = "mtc";
    
    /**
     * see
     * <p>Exchange given by user</p>
     */
    public static final String PAR_EXCHANGE = "meh";
    
    /**
     * see
     * <p>enum parameter. The identifying number</p>
     */
    public static final String PAR_ENUM_ID = "mei";
    
    /**
     * see
     * <p>enum parameter. The identifying scheme</p>
     */
    public static final String PAR_ENUM_SCHEME = "mes";
    
    /**
     * see
     * <p>Expiry</p>
     */
    public static final String PAR_EXPIRY = "mex";
    
    /**
     * see
     * <p>Strike</p>
     */
    public static final String PAR_STRIKE = "mst";
    
    /**
     * see
     * <p>Right = Call or Put</p>
     */
    public static final String PAR_RIGHT = "mrt";
    
    /**
     * see
     * <p>Server universal identifier</p>
     */
    public static final String PAR_CBOID = "mco";
    
    /**
     * see
     * <p>Server universal Exchange identifier</p>
     */
    public static final String PAR_CBPID = "mcp";
    
    /**
     * see
     * <p>Settlement Asset local Name</p>
     */
    public static final String PAR_SETTLEMENT_ASSET_LOCAL_NAME = "sln";
    
    /**
     * see
     * <p>Settlement Asset Exch Id String Tokenizer</p>
     */
    public static final String PAR_SETTLEMENT_ASSET_EXCHANGE = "seh";
    
    /**
     * see
     * <p>Settlement Asset enum id string</p>
     */
    public static final String PAR_SETTLEMENT_ASSET_ENUM_ID = "sei";
    
    /**
     * see
     * <p>Settlement Asset enum scheme</p>
     */
    public static final String PAR_SETTLEMENT_ASSET_ENUM_SCHEME = "ses";
}
