/*
 * Copies the rent-details layout's views into the matching fields of a RentDetailsActvity and
 * clears them again. bind fetches each id through the finder from the given source and casts the
 * view to the field's type. unbind sets the same eleven fields back to null, after which the
 * activity must not touch them until bind runs again.
 */
package com.ralravia.lntf.activity.home_page;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class RentDetailsActvity$$ViewBinder<T extends RentDetailsActvity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id must exist in the source's view tree: findRequiredView throws when it is missing,
     * and castView throws when the view is not of the field's type. Both name the field through
     * the quoted description. The fields are assigned one by one, so a failure part way leaves the
     * earlier fields already set.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'backImage'");
        target.backImage = finder.castView(view, R.id.back, "field 'backImage'");
        view = finder.findRequiredView(source, R.id.release_time, "field 'release_timeText'");
        target.release_timeText = finder.castView(view, R.id.release_time, "field 'release_timeText'");
        view = finder.findRequiredView(source, R.id.zhiliang_customer_service, "field 'zhiliang_customer_serviceImage'");
        target.zhiliang_customer_serviceImage = finder.castView(view, R.id.zhiliang_customer_service, "field 'zhiliang_customer_serviceImage'");
        view = finder.findRequiredView(source, R.id.title, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.title, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.foods_address, "field 'foods_addressText'");
        target.foods_addressText = finder.castView(view, R.id.foods_address, "field 'foods_addressText'");
        view = finder.findRequiredView(source, R.id.capacity, "field 'capacityText'");
        target.capacityText = finder.castView(view, R.id.capacity, "field 'capacityText'");
        view = finder.findRequiredView(source, R.id.crop, "field 'cropText'");
        target.cropText = finder.castView(view, R.id.crop, "field 'cropText'");
        view = finder.findRequiredView(source, R.id.rent_price, "field 'rent_priceText'");
        target.rent_priceText = finder.castView(view, R.id.rent_price, "field 'rent_priceText'");
        view = finder.findRequiredView(source, R.id.contact, "field 'contactText'");
        target.contactText = finder.castView(view, R.id.contact, "field 'contactText'");
        view = finder.findRequiredView(source, R.id.contact_phone, "field 'contact_phoneText'");
        target.contact_phoneText = finder.castView(view, R.id.contact_phone, "field 'contact_phoneText'");
        view = finder.findRequiredView(source, R.id.grain_depot_text, "field 'grain_depot_textText'");
        target.grain_depot_textText = finder.castView(view, R.id.grain_depot_text, "field 'grain_depot_textText'");
    }

    /**
     * Drops the view references so the target no longer holds the views, undoing bind field for
     * field.
     */
    @Override public void unbind(T target) {
        target.backImage = null;
        target.release_timeText = null;
        target.zhiliang_customer_serviceImage = null;
        target.titleText = null;
        target.foods_addressText = null;
        target.capacityText = null;
        target.cropText = null;
        target.rent_priceText = null;
        target.contactText = null;
        target.contact_phoneText = null;
        target.grain_depot_textText = null;
    }
}
