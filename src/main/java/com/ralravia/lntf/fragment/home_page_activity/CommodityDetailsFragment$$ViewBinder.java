/*
 * Connects a CommodityDetailsFragment to the views of an inflated layout and later lets go of
 * them. bind looks up each id in source, casts the view to the field's type and stores it on the
 * target. It fills 16 TextView fields and 5 RelativeLayout fields. unbind sets the same 21 fields
 * back to null. bind has to run before the fragment reads any of these fields, and unbind runs
 * once the fragment no longer needs them.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * Implements the Finder-driven contract for the generic type T, so the same binder also serves
 * subclasses of CommodityDetailsFragment.
 */
public class CommodityDetailsFragment$$ViewBinder<T extends CommodityDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each lookup is followed at once by its cast
        // into the matching field.
        View view;
        // findRequiredView requires the id to exist under source; if it is missing, the quoted
        // field description names the field in the Finder's failure message.
        view = finder.findRequiredView(source, R.id.item_breed, "field 'breed'");
        // castView checks that the found view fits the field's declared type, here TextView, and
        // uses the same description if it does not.
        target.breed = (TextView) finder.castView(view, R.id.item_breed, "field 'breed'");
        view = finder.findRequiredView(source, R.id.item_year, "field 'year'");
        target.year = (TextView) finder.castView(view, R.id.item_year, "field 'year'");
        view = finder.findRequiredView(source, R.id.item_place, "field 'place'");
        target.place = (TextView) finder.castView(view, R.id.item_place, "field 'place'");
        view = finder.findRequiredView(source, R.id.item_level, "field 'level'");
        target.level = (TextView) finder.castView(view, R.id.item_level, "field 'level'");
        view = finder.findRequiredView(source, R.id.item_packing, "field 'packing'");
        target.packing = (TextView) finder.castView(view, R.id.item_packing, "field 'packing'");
        view = finder.findRequiredView(source, R.id.item_guadantype, "field 'guadantype'");
        target.guadantype = (TextView) finder.castView(view, R.id.item_guadantype, "field 'guadantype'");
        view = finder.findRequiredView(source, R.id.item_guadan, "field 'guadan'");
        target.guadan = (TextView) finder.castView(view, R.id.item_guadan, "field 'guadan'");
        view = finder.findRequiredView(source, R.id.item_volume, "field 'volume'");
        target.volume = (TextView) finder.castView(view, R.id.item_volume, "field 'volume'");
        // The id item_short feeds the field shortText, so the description quotes the field name
        // rather than the id.
        view = finder.findRequiredView(source, R.id.item_short, "field 'shortText'");
        target.shortText = (TextView) finder.castView(view, R.id.item_short, "field 'shortText'");
        view = finder.findRequiredView(source, R.id.item_pricetype, "field 'priceType'");
        target.priceType = (TextView) finder.castView(view, R.id.item_pricetype, "field 'priceType'");
        // The id item_stockplace feeds the field named stock, not a field named after the id.
        view = finder.findRequiredView(source, R.id.item_stockplace, "field 'stock'");
        target.stock = (TextView) finder.castView(view, R.id.item_stockplace, "field 'stock'");
        view = finder.findRequiredView(source, R.id.item_portplace, "field 'portplace'");
        target.portplace = (TextView) finder.castView(view, R.id.item_portplace, "field 'portplace'");
        view = finder.findRequiredView(source, R.id.item_port, "field 'port'");
        target.port = (TextView) finder.castView(view, R.id.item_port, "field 'port'");
        view = finder.findRequiredView(source, R.id.item_ship, "field 'item_ship'");
        target.item_ship = (TextView) finder.castView(view, R.id.item_ship, "field 'item_ship'");
        view = finder.findRequiredView(source, R.id.item_shiptype, "field 'item_shiptype'");
        target.item_shiptype = (TextView) finder.castView(view, R.id.item_shiptype, "field 'item_shiptype'");
        view = finder.findRequiredView(source, R.id.delivery_address_textview, "field 'delivery_address_textview'");
        target.delivery_address_textview = (TextView) finder.castView(view, R.id.delivery_address_textview, "field 'delivery_address_textview'");
        // The five RelativeLayout fields from here on are whole rows that the fragment shows only
        // for certain price types, so they are bound separately from their inner TextViews.
        view = finder.findRequiredView(source, R.id.stockplace_layout, "field 'stockplace_layout'");
        target.stockplace_layout = (RelativeLayout) finder.castView(view, R.id.stockplace_layout, "field 'stockplace_layout'");
        view = finder.findRequiredView(source, R.id.portplace_layout, "field 'portplace_layout'");
        target.portplace_layout = (RelativeLayout) finder.castView(view, R.id.portplace_layout, "field 'portplace_layout'");
        view = finder.findRequiredView(source, R.id.port_layout, "field 'port_layout'");
        target.port_layout = (RelativeLayout) finder.castView(view, R.id.port_layout, "field 'port_layout'");
        view = finder.findRequiredView(source, R.id.ship_layout, "field 'ship_layout'");
        target.ship_layout = (RelativeLayout) finder.castView(view, R.id.ship_layout, "field 'ship_layout'");
        view = finder.findRequiredView(source, R.id.delivery_address_layout, "field 'delivery_address_layout'");
        target.delivery_address_layout = (RelativeLayout) finder.castView(view, R.id.delivery_address_layout, "field 'delivery_address_layout'");
    }

    /**
     * Clears every field set in bind, in the same order, so the fragment keeps no views once its
     * view is destroyed.
     */
    @Override
    public void unbind(T target) {
        // After this point, any read of these fields before the next bind gets null.
        target.breed = null;
        target.year = null;
        target.place = null;
        target.level = null;
        target.packing = null;
        target.guadantype = null;
        target.guadan = null;
        target.volume = null;
        target.shortText = null;
        target.priceType = null;
        target.stock = null;
        target.portplace = null;
        target.port = null;
        target.item_ship = null;
        target.item_shiptype = null;
        target.delivery_address_textview = null;
        target.stockplace_layout = null;
        target.portplace_layout = null;
        target.port_layout = null;
        target.ship_layout = null;
        target.delivery_address_layout = null;
    }
}
