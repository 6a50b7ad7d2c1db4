/*
 * Loads the sample body into a TRManager and checks its lookups: getElements for each CQ fetch
 * type, getElement by id, the set lookups in its CMaps, and clearMap. The helpers turn an element
 * collection into a space-joined string, so expected sets are plain text. One test passes the
 * fetched divisions to a CXMLAssembler to show their exchanges are written.
 */
package VelbeBex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import VelbeBex.Samples;
import VelbeBex.asset.derivative.COption;
import VelbeBex.asset.prototype.CQ;
import VelbeBex.xml.CXMLAssembler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TRManagerTest {

	private static String types(Collection elements) {
		List<String> l = new ArrayList<>();
		for (Object o : elements)
			l.add(((CElement) o).getType());
		// Sorted so the check does not depend on the collection's order; two options give "opt
		// opt".
		Collections.sort(l);
		return String.join(" ", l);
	}

	/**
	 * The ids of a set in its order.
	 */
	private static String ids(Collection elements) {
		List<String> l = new ArrayList<>();
		for (Object o : elements)
			l.add(((CElement) o).getId());
		// Not sorted, so the expected strings also fix the order the maps keep, such as a3 before
		// a4.
		return String.join(" ", l);
	}

	@Test
	public void getElementsAnswersEachFetchType() throws Exception {
		TRManager m = new TRManager(Samples.BODY);
		// FETCH_EXCHANGE gives the two divisions, CBOE and XD, not the exchange elements.
		assertEquals("division division", types(m.getElements(CQ.FETCH_EXCHANGE)));
		assertEquals("tradingParameter tradingParameter", types(m.getElements(CQ.FETCH_TRADING_PARAM)));
		assertEquals("displayRule incrementRule marketRule", types(m.getElements(CQ.FETCH_RULE)));
		// All eight tradables, including cash and the comb, which has no id.
		assertEquals("cash comb fut ind opt opt stk war", types(m.getElements(CQ.FETCH_ASSET_ALL)));
		assertEquals("cash", types(m.getElements(CQ.FETCH_ASSET_CASH)));
		assertEquals("ind", types(m.getElements(CQ.FETCH_ASSET_IND)));
		assertEquals("stk", types(m.getElements(CQ.FETCH_ASSET_STK)));
		assertEquals("fut", types(m.getElements(CQ.FETCH_ASSET_FUT)));
		assertEquals("opt opt", types(m.getElements(CQ.FETCH_ASSET_OPT)));
		assertEquals("war", types(m.getElements(CQ.FETCH_ASSET_WAR)));
		assertEquals("comb", types(m.getElements(CQ.FETCH_ASSET_COMB)));
		// FETCH_UNDEF gives an empty collection rather than null, since types iterates over it.
		assertEquals("", types(m.getElements(CQ.FETCH_UNDEF)));
		assertEquals("850", ((COption) m.getElement("a4")).getStrike());
		// An unknown id gives null.
		assertNull(m.getElement("a99"));
	}

	@Test
	public void divisionsFetchedAsMarketsWriteTheirExchanges() throws Exception {
		TRManager m = new TRManager(Samples.BODY);
		CXMLAssembler x = new CXMLAssembler(m.m_myMaps);
		// Only divisions are selected; the exchanges must appear in the output all the same.
		for (Object o : m.getElements(CQ.FETCH_EXCHANGE))
			x.select((CElement) o);
		String xml = x.getSelectXML();
		assertTrue(xml.contains("<shortName>CBOE</shortName>") && xml.contains("<shortName>XEUR</shortName>"));
	}

	@Test
	public void assetsAreLookedUpAsSetsByEachIdentifier() throws Exception {
		CMaps maps = new TRManager(Samples.BODY).m_myMaps;
		// SPX is both the trading class of a3 and a4 and the local name of index i2, and the two
		// maps keep them apart; all three of a3, a4 and a5 settle on i2. CBPID 20622 is shared by
		// both options, while CBOID 12 belongs to a4 alone.
		assertEquals("a3 a4", ids(maps.getAssetsByTradingClass("SPX")));
		assertEquals("i2", ids(maps.getAssetsByLocalName("SPX")));
		assertEquals("a3 a4 a5", ids(maps.getAssetsByDereferenceId("i2")));
		assertEquals("a3 a4", ids(maps.getAssetsByCBPID("20622")));
		assertEquals("a4", ids(maps.getAssetsByCBOID("12")));
		// An identifier with no assets gives null, not an empty set.
		assertNull(maps.getAssetsByTradingClass("DAX"));
		assertNull(maps.getAssetsByCBOID("13"));
	}

	@Test
	public void clearMapEmptiesEveryMap() throws Exception {
		TRManager m = new TRManager(Samples.BODY);
		m.clearMap();
		// After clearMap, id lookup, fetches and the set maps all come back empty or null.
		assertNull(m.getElement("a3"));
		assertEquals("", types(m.getElements(CQ.FETCH_ASSET_ALL)));
		assertNull(m.m_myMaps.getAssetsByLocalName("SPX"));
		assertNull(m.m_myMaps.getAssetsByDereferenceId("i2"));
	}
}
