package VelbeBex.tools;

import VelbeBex.exchange.CExchange;

import java.util.Comparator;

/**
 * This class provides a comparator for sorting objects of type CExchange 
 * according to the short names of the exchanges.
 * 
 */
public class CExchComp extends CDefaultComp implements Comparator {
	
	/**
	 * @see VelbeBex.tools.CDefaultComp#setId()
	 */
	public void setId() {
		// Differs from the 1 used by CDefaultComp, so the two comparators are never equal under
		// equals.
		id_ = 2;
	}
	
	/**
	 * Compares the two given object parameters and returns an integer value indicating the result of the comparison.
	 * 
	 * @param obj1 the first object
	 * @param obj2 the second object
	 * @return int less than 0, 0, or greater than 0 if obj1 is less than, equal to, or greater than obj2
	 */
	public int compare(Object obj1, Object obj2) {

		String a, b;
		
		// Check whether the objects are of the expected type.
		if ((obj1 instanceof CExchange) && (obj2 instanceof CExchange)) {
			a = ((CExchange) obj1).getShortName();
			b = ((CExchange) obj2).getShortName();
			
		} 
		else 
			return 0;

		// Plain String order is case-sensitive, so "Z" sorts before "a". A null short name on
		// either side throws NullPointerException.
		return a.compareTo(b);
	}
}
