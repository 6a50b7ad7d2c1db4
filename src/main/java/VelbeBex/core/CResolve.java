/*
 * Holds a bit-flag choice of which kinds of references to resolve. Each resX test is true only
 * when all of its bits are set in the value. resSomeSupportElements is true when any of bits 1, 2
 * or 4 (together 7) is set. For example, a value of 3 passes resMarketRules, resExchanges and
 * resSomeSupportElements but fails resTradingParameters and resAssets.
 */
package VelbeBex.core;

public class CResolve
{
  public CResolve(int v){value_=v;}

  public int getValue(){return value_;}

  public static boolean resMarketRules(CResolve res){return (RES_MARKET_RULES & res.getValue()) == RES_MARKET_RULES;}
  public static boolean resExchanges(CResolve res){return (RES_EXCHANGES & res.getValue()) == RES_EXCHANGES;}
  public static boolean resTradingParameters(CResolve res){return (RES_TRADING_PARAMETERS & res.getValue()) == RES_TRADING_PARAMETERS;}
  public static boolean resSomeSupportElements(CResolve res){return (RES_SUPPORT_ELEMENTS & res.getValue()) > 0;}
  public static boolean resAssets(CResolve res){return (RES_ASSETS & res.getValue()) == RES_ASSETS;}
  public static boolean resAssetRefs(CResolve res){return (RES_ASSET_REFS & res.getValue()) == RES_ASSET_REFS;}
  /**
   * The cast keeps the low 16 bits, so RES_ALL (255) becomes the char with code 255.
   */
  public static char asChar(CResolve res){return (char)res.getValue();}

  private int value_=0;

  public static final int
    RES_NO                 =   0,
    RES_MARKET_RULES       =   1,
    RES_EXCHANGES          =   2,
    RES_TRADING_PARAMETERS =   4,
    RES_SUPPORT_ELEMENTS   =   7,
    RES_ASSETS             =   8,
    RES_ASSET_REFS         =  16,
    RES_ALL                = 255;

  /**
   * Demo: prints 7, true, true and the char for 255.
   */
  public static void main(String[] argv)
  {
    System.out.println(RES_SUPPORT_ELEMENTS);
    System.out.println(resMarketRules(new CResolve(RES_MARKET_RULES)));
    System.out.println(resExchanges(new CResolve(RES_EXCHANGES)));
    System.out.println((char)(new CResolve(RES_ALL)).getValue());
  }
}
