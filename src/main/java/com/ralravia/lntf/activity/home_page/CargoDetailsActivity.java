/*
 * Shows the cargo moisture, kernel, impurity, weight and toxin readings for one standard logistics
 * order in fifteen editable fields, and saves edits back. onCreate shows a loading dialog and
 * requests the order list for the total order number held in static fields of
 * StandardLogisticsOrderDetailsActivity. taskFinish fills the fields from the list entry at the
 * position copied from that activity. Saving reads every field as text and uploads it with that
 * activity's order id. taskFinish tells the two replies apart by their flag string, and an update
 * status of "1" locks the form against a second edit.
 */
package com.ralravia.lntf.activity.home_page;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.logistics_company.CargoDetailsGsonBean;
import com.ralravia.lntf.data.logistics_company.StandardLogisticsOrderListGsonBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

public class CargoDetailsActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener{
    /**
     * Back arrow; clicking it finishes the activity without saving.
     */
    private ImageView i_want_to_sell_back2;

    /**
     * The fifteen input fields, filled from the server reply and read back on save, always in this
     * same order.
     */
    private EditText moisture_content1, moisture_content2, moisture_content3, average_moisture_content, bulk_density,
            moldy_kernel, sound_kernels, un_sound_kernels, impurities, gross_weight, tare_weights, net_weights, voitoxin,
            zearalenone, aflatoxin;
    private Button save_btn;
    /**
     * Index into the fetched order list, copied once in onCreate from the static value on
     * StandardLogisticsOrderDetailsActivity.
     */
    private int position;
    private LoadingDialog dialog;

    /**
     * Text snapshots of the fields, taken only in upData at save time and passed straight to the
     * upload call.
     */
    private String moisture_content1_str, moisture_content2_str, moisture_content3_str, average_moisture_content_str,
            bulk_density_str, moldy_kernel_str, sound_kernels_str, un_sound_kernels_str, impurities_str, gross_weight_str,
            tare_weights_str, net_weights_str, voitoxin_str, zearalenone_str, aflatoxin_str;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cargo_details_activity);

        i_want_to_sell_back2 = (ImageView) findViewById(R.id.i_want_to_sell_back2);

        moisture_content1 = (EditText) findViewById(R.id.moisture_content1);
        moisture_content2 = (EditText) findViewById(R.id.moisture_content2);
        moisture_content3 = (EditText) findViewById(R.id.moisture_content3);
        average_moisture_content = (EditText) findViewById(R.id.average_moisture_content);
        bulk_density = (EditText) findViewById(R.id.bulk_density);
        moldy_kernel = (EditText) findViewById(R.id.moldy_kernel);
        sound_kernels = (EditText) findViewById(R.id.sound_kernels);
        un_sound_kernels = (EditText) findViewById(R.id.un_sound_kernels);
        impurities = (EditText) findViewById(R.id.impurities);
        gross_weight = (EditText) findViewById(R.id.gross_weight);
        tare_weights = (EditText) findViewById(R.id.tare_weights);
        net_weights = (EditText) findViewById(R.id.net_weights);
        voitoxin = (EditText) findViewById(R.id.voitoxin);
        zearalenone = (EditText) findViewById(R.id.zearalenone);
        aflatoxin = (EditText) findViewById(R.id.aflatoxin);

        save_btn = (Button) findViewById(R.id.save_btn);
        save_btn.setOnClickListener(this);
        i_want_to_sell_back2.setOnClickListener(this);
        // Shown before the request so the screen shows loading until taskFinish or taskError
        // dismisses it.
        dialog = new LoadingDialog(this,"正在加载中...",R.anim.frame2);
        dialog.show();
        // Must be set before getJsonData, because taskFinish indexes the returned list with it.
        position = StandardLogisticsOrderDetailsActivity.position;
        getJsonData();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.i_want_to_sell_back2:
                finish();
                break;
            case R.id.save_btn:
                // The dialog is shown after the upload starts and is dismissed by whichever
                // callback arrives next.
                upData();
                dialog.show();
                break;

        }
    }
    /**
     * Fetches the whole order list for the total order number; the single entry to show is picked
     * by position only when the reply arrives.
     */
    private void getJsonData(){
        HttpHelper.getInstance(this);
        HttpHelper.getStandardLogisticsList(StandardLogisticsOrderDetailsActivity.totalLogisticsOrderNum);
    }

    /**
     * Sends every field without validation, so an empty field goes up as an empty string.
     */
    private void upData(){


        /**
         * 获取各种数据
         */

        moisture_content1_str = moisture_content1.getText().toString();
        moisture_content2_str = moisture_content2.getText().toString();
        moisture_content3_str = moisture_content3.getText().toString();
        average_moisture_content_str = average_moisture_content.getText().toString();
        bulk_density_str = bulk_density.getText().toString();
        moldy_kernel_str = moldy_kernel.getText().toString();
        sound_kernels_str = sound_kernels.getText().toString();
        un_sound_kernels_str = un_sound_kernels.getText().toString();
        impurities_str = impurities.getText().toString();
        gross_weight_str = gross_weight.getText().toString();
        tare_weights_str = tare_weights.getText().toString();
        net_weights_str = net_weights.getText().toString();
        voitoxin_str = voitoxin.getText().toString();
        zearalenone_str = zearalenone.getText().toString();
        aflatoxin_str = aflatoxin.getText().toString();

        HttpHelper.getInstance(this);
        // Arguments are positional: their order must match the field order, with the standard
        // order id last.
        HttpHelper.upLoadCargoDetails(moisture_content1_str, moisture_content2_str, moisture_content3_str, average_moisture_content_str,
                bulk_density_str, moldy_kernel_str, sound_kernels_str, un_sound_kernels_str, impurities_str, gross_weight_str,
                tare_weights_str, net_weights_str, voitoxin_str, zearalenone_str, aflatoxin_str,StandardLogisticsOrderDetailsActivity.standardLogisticsOrderId);
    }
    /**
     * Any exception here is printed and reported with a short message. This includes malformed
     * JSON, a null list, a position past the end of the list, or a null update status. The catch
     * block dismisses the dialog as well.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        try{
            Gson gson = new Gson();
            // A null flag throws here and is handled by the catch block below.
            if (flag.equals("upLoadCargoDetails_success")) {
                CargoDetailsGsonBean cargoDetailsGsonBean = gson.fromJson(jsonString, CargoDetailsGsonBean.class);
                // If opflag is false nothing is shown and the screen stays open; the dialog is
                // still dismissed further down.
                if (cargoDetailsGsonBean.isOpflag()){
                    CustomToast.show(this,"保存成功");
                    finish();
                }
            }else if (flag.equals("getStandardLogisticsList_success")){
                // Each field reads the same list entry, e.g. position 2 fills every field from the
                // third order in the list.
                StandardLogisticsOrderListGsonBean standardLogisticsOrderDetailsGsonBean = gson.fromJson(jsonString, StandardLogisticsOrderListGsonBean.class);
                        moisture_content1.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getMoistureContent1());
                        moisture_content2.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getMoistureContent2());
                        moisture_content3.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getMoistureContent3());
                        average_moisture_content.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getAverageMoistureContent());
                        bulk_density.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getBulkDensity());
                        moldy_kernel.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getMoldyKernel());
                        sound_kernels.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getSoundKernels());
                        un_sound_kernels.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getUnSoundKernels());
                        impurities.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getImpurities());
                        gross_weight.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getGrossWeight());
                        tare_weights.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getTareWeights());
                        net_weights.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getNetWeights());
                        voitoxin.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getVoitoxin());
                        zearalenone.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getZearalenone());
                        aflatoxin.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getAflatoxin());
                        // Runs after all fields are filled, so a locked form still shows the saved
                        // values.
                        updatestatus(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(position).getUpdatestatus());
            }
            // Reached for either known flag and for any other flag, so the dialog never stays open
            // after a reply.
            dialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
            dialog.dismiss();
            CustomToast.show(this,"数据异常");
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Only closes the dialog; the fields keep their current text and no message is shown.
        dialog.dismiss();
    }
    /**
     * Locks the form only for the exact string "1"; any other value, including an empty string,
     * leaves it editable, while null throws inside taskFinish and lands in its catch block.
     */
    private void updatestatus(String upDateStatus) {
        if (upDateStatus.equals("1")) {
            // Disabling alone is not relied on; focus is also removed below so the fields cannot
            // take input.
            moisture_content1.setEnabled(false);
            moisture_content2.setEnabled(false);
            moisture_content3.setEnabled(false);
            average_moisture_content.setEnabled(false);
            bulk_density.setEnabled(false);
            moldy_kernel.setEnabled(false);
            sound_kernels.setEnabled(false);
            un_sound_kernels.setEnabled(false);
            impurities.setEnabled(false);
            gross_weight.setEnabled(false);
            tare_weights.setEnabled(false);
            net_weights.setEnabled(false);
            voitoxin.setEnabled(false);
            zearalenone.setEnabled(false);
            aflatoxin.setEnabled(false);
            save_btn.setEnabled(false);
            moisture_content1.setFocusable(false);
            moisture_content2.setFocusable(false);
            moisture_content3.setFocusable(false);
            average_moisture_content.setFocusable(false);
            bulk_density.setFocusable(false);
            moldy_kernel.setFocusable(false);
            sound_kernels.setFocusable(false);
            un_sound_kernels.setFocusable(false);
            impurities.setFocusable(false);
            gross_weight.setFocusable(false);
            tare_weights.setFocusable(false);
            net_weights.setFocusable(false);
            voitoxin.setFocusable(false);
            zearalenone.setFocusable(false);
            aflatoxin.setFocusable(false);
            save_btn.setFocusable(false);
            // GONE removes the save button from the layout entirely, not just from view.
            save_btn.setVisibility(View.GONE);
            CustomToast.show(this,"不可二次修改");

        }
    }
}
