package VelbeBex.tools;

import VelbeBex.core.CElement;

import java.util.Comparator;

/**
 * This class provides a default ordering for comparing objects of type CElement. The algorithm 
 * sorts ascending according to the numeric part of the CElement internal id.
 * 
 * Derived classes override the setId() operation with a new id, in order not to overlap with 
 * ids of other comparators.
 * 
 */
public class CDefaultComp implements Comparator {

	/**
	 * Identifies the comparator kind. equals compares only this value.
	 */
	protected int id_;
	
	/**
	 * Default constructor.
	 */
	public CDefaultComp() {
		super();
		// setId is called from this constructor, so a subclass override already applies here. An
		// override must not rely on subclass fields, because those are not yet initialized at this
		// point.
		setId();
	}
	
	/**
	 * Checks whether the other object is a comparator of this kind with the same id.
	 * 
	 * @param  comp the object to compare with
	 * @return boolean
	 */
	public boolean equals(Object comp) {
		if (!(comp instanceof CDefaultComp)) 
			return false;
		// Two comparators are equal when their ids match, whatever their class.
		if (getId() ==  ((CDefaultComp) comp).getId()) 
			return true;
		return false;

	}
	
	/**
	 * Sets the id for the current object.
	 */
	public void setId() {
		id_ = 1;
	}
	
	/**
	 * Gets the comparator's id.
	 * 
	 * @return int
	 */
	public int getId() {
		return id_;
	}
	
	/**
	 * Compares the two given object parameters and returns an integer value indicating the result of the comparison. 
	 * 
	 * Note: The first character of each id is skipped and the rest is compared as an integer.
	 * Objects that are not both CElements are considered equal.
	 * 
	 * @param obj1 the first object
	 * @param obj2 the second object
	 * @return int less than 0, 0, or greater than 0 if obj1 is less than, equal to, or greater than obj2
	 */
	public int compare(Object obj1, Object obj2) {
		
		int a, b;
		
		// Check whether the objects are of the expected type.
		if ((obj1 instanceof CElement) && (obj2 instanceof CElement)) {
			// Example: ids "x12" and "x7" compare as 12 and 7, so "x7" sorts first, which plain
			// string order would not do. A remainder that is not an integer throws
			// NumberFormatException.
			a = new Integer(((CElement) obj1).getId().substring(1));
			b = new Integer(((CElement) obj2).getId().substring(1));
			
		} 
		else 
			return 0;
		
		if (a > b)
			return 1;
		
		else if (a == b)
			return 0;
		
		return -1;
	}
}
