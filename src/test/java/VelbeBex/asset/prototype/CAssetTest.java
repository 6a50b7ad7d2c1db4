/*
 * Builds a TRManager from the sample body and checks two CAsset queries on its assets: whether an
 * asset trades on a named exchange, given the shared maps, and whether it matches an expiry,
 * strike and right. Each test reads its assets by id, so the expectations follow the sample's
 * option, stock, future and warrant.
 */
package VelbeBex.asset.prototype;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import VelbeBex.Samples;
import VelbeBex.core.CMaps;
import VelbeBex.core.TRManager;

import org.junit.Test;

public class CAssetTest {

	@Test
	public void tradesOnExchangeByDivisionIdOrItsExchange() throws Exception {
		TRManager m = new TRManager(Samples.BODY);
		CMaps maps = m.m_myMaps;
		CAsset option = (CAsset) m.getElement("a3");
		CAsset stock = (CAsset) m.getElement("a10");
		// Option a3 trades through division CBOE, and stock a10 through division XD of exchange
		// XEUR, so a10 fails for CBOE.
		assertTrue(option.tradesOnExchange("CBOE", maps));
		assertTrue(stock.tradesOnExchange("XEUR", maps));
		assertFalse(stock.tradesOnExchange("CBOE", maps));
		// Future a5 has no howToTrade in the sample, so it matches no named exchange, yet an empty
		// name is accepted.
		assertFalse(((CAsset) m.getElement("a5")).tradesOnExchange("CBOE", maps));
		assertTrue(((CAsset) m.getElement("a5")).tradesOnExchange("", maps));
	}

	@Test
	public void checkParametersMatchesExpiryStrikeAndRight() throws Exception {
		TRManager m = new TRManager(Samples.BODY);
		CAsset option = (CAsset) m.getElement("a3");
		CAsset stock = (CAsset) m.getElement("a10");
		// a3 has expiry 20021116, strike 800 and right C; a different strike, expiry or right
		// fails.
		assertTrue(option.checkParameters("20021116", "800", "C"));
		assertFalse(option.checkParameters("20021116", "850", "C"));
		assertFalse(option.checkParameters("20021220", "", ""));
		assertFalse(option.checkParameters("", "", "P"));
		// Warrant a11 has strike 30 and right P, so an empty expiry does not make it fail, while
		// future a5 fails on a strike.
		assertTrue(((CAsset) m.getElement("a11")).checkParameters("", "30", "P"));
		assertFalse(((CAsset) m.getElement("a5")).checkParameters("", "800", ""));
		assertFalse(stock.checkParameters("20021116", "", ""));
		assertTrue(stock.checkParameters("", "", ""));
	}
}
