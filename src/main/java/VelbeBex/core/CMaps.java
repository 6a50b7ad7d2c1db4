/*
 * Lookup tables filled while parsing. idMap_ holds one element per id. The n-cardinality maps
 * (local name, CBOID, CBPID, trading class) and derefIdMap_ hold a sorted set of elements per key.
 * putInSet creates those sets on first use. The getters return the stored set itself, or null for
 * an unknown key.
 */
package VelbeBex.core;

import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrWarning;
import VelbeBex.tools.CDefaultComp;

import java.util.HashMap;
import java.util.TreeSet;

public class CMaps
{
  public CElement resolve(String from,String id)
  {
    CElement i=(CElement)idMap_.get(id);
    // The warning names the missing id and the requester. null is still returned, so callers must
    // check it.
    if(i==null) new CTrWarning(CExPair.WARN_UNRES_DIV, id, from).issue();
    return i;
  }
  public TreeSet getAssetsByLocalName(String name)
  {
    TreeSet i=(TreeSet)localNameMap_.get(name);
    return i;
  }
  public TreeSet getAssetsByCBOID(String cboid)
  {
    TreeSet i=(TreeSet)cboidMap_.get(cboid);
    return i;
  }
  public TreeSet getAssetsByCBPID(String cbpid)
  {
    TreeSet i=(TreeSet)cbpidMap_.get(cbpid);
    return i;
  }
  public TreeSet getAssetsByTradingClass(String tradingClass)
  {
    TreeSet i=(TreeSet)tradingClassMap_.get(tradingClass);
    return i;
  }
  public TreeSet getAssetsByDereferenceId(String id)
  {
    TreeSet i=(TreeSet)derefIdMap_.get(id);
    return i;
  }
  /**
   * Files el in the set kept under key in one of the n cardinality maps, ordered as
   * CXMLAssembler orders elements.
   */
  public void putInSet(HashMap map,String key,CElement el)
  {
    TreeSet i=(TreeSet)map.get(key);
    // The first element for a key creates its set. TreeSet drops an element the comparator ranks
    // equal to one already present.
    if(i==null) map.put(key,i=new TreeSet(new CDefaultComp()));
    i.add(el);
  }
  public void clearMaps()
  {
    // Only the maps are emptied. Sets that callers already hold keep their elements.
    idMap_.clear();
    derefIdMap_.clear();
    selection_.clear();
    localNameMap_.clear();
    cboidMap_.clear();
    cbpidMap_.clear();
    tradingClassMap_.clear();
  }

  /**
   * Returns only idMap_, and it is the live map rather than a copy.
   */
  public HashMap getMaps(){return idMap_;}
  public HashMap idMap_=new HashMap();   //1 cardinality
  public HashMap selection_=new HashMap();
  public HashMap localNameMap_=new HashMap(); //n cardinality
  public HashMap cboidMap_=new HashMap(); //n
  public HashMap cbpidMap_=new HashMap(); //n
  public HashMap tradingClassMap_=new HashMap(); //n
  public HashMap derefIdMap_=new HashMap();
}
