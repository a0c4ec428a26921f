/*
 * Shows a farm income and expense report, with five record listings and profit totals, and can
 * send the chosen sections to the system print service as a PDF. Three cascading spinners (farm,
 * production unit, season) and the filter dialog's currency choice write to shared selection
 * fields. Each spinner change and each currency change reruns computeProfit for the summary
 * figures and getListing for the section lists. Both read every record from the repositories and
 * filter in memory by title, so farms, units and seasons are matched by name rather than by id.
 * The report-type flags decide which sections are visible and which views are exported, one
 * printed page per view, after storage permissions are granted one at a time.
 */
package com.zalvilin.farmerrecord.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.print.pdf.PrintedPdfDocument;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.adapters.SejelListingAdapter;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.models.RecordListItemModel;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.columns.Season;
import com.zalvilin.farmerrecord.storage.main.repos.FarmRepo;
import com.zalvilin.farmerrecord.storage.main.repos.ProductionUnitRepo;
import com.zalvilin.farmerrecord.storage.main.repos.SeasonRepo;
import com.zalvilin.farmerrecord.storage.records.columns.CashInflowRecord;
import com.zalvilin.farmerrecord.storage.records.columns.CashOutflowsRecord;
import com.zalvilin.farmerrecord.storage.records.columns.EquipmentAndAssetRecord;
import com.zalvilin.farmerrecord.storage.records.columns.HomeConsumptionRecord;
import com.zalvilin.farmerrecord.storage.records.columns.WorkersRecord;
import com.zalvilin.farmerrecord.storage.records.repos.CashInflowRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.CashOutflowRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.EquipmentAndAssestRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.HomeConsumptionRecordrepo;
import com.zalvilin.farmerrecord.storage.records.repos.WorkersRecordRepo;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ReportsActivity extends BaseActivity {

    @BindView(R.id.header)
    FarmerRecordHeader header;

    @BindView(R.id.farm_spinner)
    Spinner farmSpinner;
    @BindView(R.id.unit_spinner)
    Spinner unitSpinner;
    @BindView(R.id.season_spinner)
    Spinner seasonSpinner;

    /**
     * Income and expenses are each written to two views, a plain one and a gross one, and
     * computeProfit gives both the same figure.
     */
    @BindView(R.id.total_income_value)
    TextView totalIncomeValue;
    @BindView(R.id.total_expenses_value)
    TextView totalExpensesValue;
    @BindView(R.id.total_income_gross_value)
    TextView totalIncomeGrossValue;
    @BindView(R.id.total_expenses_gross_value)
    TextView totalExpensesGrossValue;
    @BindView(R.id.gross_profit_value)
    TextView grossProfitValue;
    @BindView(R.id.net_profit_value)
    TextView netProfitValue;

    @BindView(R.id.girds_layout)
    RelativeLayout girdsLayout;

    /**
     * Each section pairs a RecyclerView with an enclosing grid table; the table, not the
     * RecyclerView, is what exportBitmapPDF sends to print.
     */
    @BindView(R.id.sales_recycler_view)
    RecyclerView salesRecyclerView;
    @BindView(R.id.sales_filter_grid_table)
    RelativeLayout salesFilterGridTable;
    @BindView(R.id.home_consumption_recycler_view)
    RecyclerView homeConsumptionRecyclerView;
    @BindView(R.id.home_consumption_filter_grid_table)
    RelativeLayout homeConsumptionFilterGridTable;
    @BindView(R.id.service_and_input_recycler_view)
    RecyclerView serviceAndInputRecyclerView;
    @BindView(R.id.service_and_input_grid_table)
    RelativeLayout serviceAndInputGridTable;
    @BindView(R.id.workers_recycler_view)
    RecyclerView workersRecyclerView;
    @BindView(R.id.workers_filter_grid_table)
    RelativeLayout workersFilterGridTable;
    @BindView(R.id.equip_and_assest_recycler_view)
    RecyclerView equipAndAssetRecyclerView;
    @BindView(R.id.equip_and_assest_filter_grid_table)
    RelativeLayout equipAndAssetFilterGridTable;

    /**
     * Section containers that the filter dialog's OK button shows or hides. The dialog inflates
     * rows with the same ids, so buildFilterMenu reaches these through this to get past its own
     * local names.
     */
    @BindView(R.id.income_layout)
    RelativeLayout incomeLayout;
    @BindView(R.id.expenses_layout)
    RelativeLayout expensesLayout;
    @BindView(R.id.summary_layout)
    RelativeLayout summaryLayout;

    @BindView(R.id.export_pdf)
    Button exportPDF;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Each adapter is created once in initRecyclerViews and bound to the matching list below;
     * getListing clears and refills those same lists.
     */
    private SejelListingAdapter salesAdapter;
    private SejelListingAdapter homeConsumptionAdapter;
    private SejelListingAdapter serviceAndInputAdapter;
    private SejelListingAdapter workersAdapter;
    private SejelListingAdapter equipAndAssetAdapter;

    /**
     * Backing lists for the five sections. After getListing each holds either the filtered rows or
     * a single null entry standing for an empty section.
     */
    private ArrayList<RecordListItemModel> salesListItemModels = new ArrayList<>();
    private ArrayList<RecordListItemModel> homeConsumptionListItemModels = new ArrayList<>();
    private ArrayList<RecordListItemModel> serviceListItemModels = new ArrayList<>();
    private ArrayList<RecordListItemModel> workersListItemModels = new ArrayList<>();
    private ArrayList<RecordListItemModel> equipAndAssetListItemModels = new ArrayList<>();

    /**
     * Current filter titles. The farm and unit are empty before any choice and hold the
     * please-select label when a spinner's first row is picked, which is why every filter tests
     * for both. selectedSeason is null when no season is chosen.
     */
    private String selectedFarm = "";
    private String selectedProductionUnit = "";
    private Season selectedSeason;

    /**
     * Report-type flags from the filter dialog; they set section visibility and decide which views
     * exportBitmapPDF collects.
     */
    private boolean incomeSelected = true;
    private boolean expensesSelected = false;
    private boolean summarySelected = false;
    /**
     * True keeps amounts in LBP as stored; false divides each amount by that record's own usdRate.
     */
    private boolean lbpSelected = true;

    /**
     * Request codes that let onRequestPermissionsResult tell the write request from the read
     * request.
     */
    private static final int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 76;
    private static final int MY_PERMISSIONS_READ_EXTERNAL_STORAGE = 77;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        // Binding must come before setHeader and every other use of the annotated view fields,
        // which stay null until then.
        ButterKnife.bind(this);
        setHeader();
        // initRecyclerViews must run before getListing, because getListing passes the refilled
        // lists to the adapters created there.
        initRecyclerViews();
        // With an empty farm, an empty unit and a null season, the first totals and listings cover
        // every stored record.
        computeProfit(selectedFarm, selectedProductionUnit, selectedSeason);
        getListing(selectedFarm, selectedProductionUnit, selectedSeason);
        exportPDF.setOnClickListener(v -> exportBitmapPDF());
    }

    /**
     * Collects the views for the selected report types and prints them, but only once both storage
     * permissions are granted. Each missing permission is requested on its own, and
     * onRequestPermissionsResult calls back here after a grant, so a first tap may need two grants
     * before printing starts. A denial ends the chain with no message.
     */
    private void exportBitmapPDF() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ReportsActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE);
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ReportsActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_READ_EXTERNAL_STORAGE);

        } else {
            // Order here is page order: sales, home consumption, service and input, workers,
            // equipment, then the summary, for whichever types are on.
            List<View> viewList = new ArrayList<View>();
            if (incomeSelected) {
                viewList.add(salesFilterGridTable);
                viewList.add(homeConsumptionFilterGridTable);
            }
            if (expensesSelected) {
                viewList.add(serviceAndInputGridTable);
                viewList.add(workersFilterGridTable);
                viewList.add(equipAndAssetFilterGridTable);

            }
            if (summarySelected) {
                viewList.add(summaryLayout);
            }

            // The OK handler in buildFilterMenu stores the flags before rejecting an all-empty
            // choice, so all three can be false here and the list can be empty.
            if (viewList.size() > 0)
                printPDF(viewList);
        }

    }

    /**
     * Draws the view at its current layout into a new bitmap of the given size; anything past that
     * width or height is cut off. ARGB_8888 takes four bytes a pixel, so 1080 by 1920 needs about
     * 8.3 MB.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Builds an in-memory PDF with one page per view, writes it to a timestamped file in a
     * Farmer-Record folder at the top of external storage, then opens it. The display size read
     * first is what each view is laid out to.
     */
    private void createPdf(List<View> viewList) {
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        display.getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        // create a new document
        PdfDocument document = new PdfDocument();

        // create a page info with attributes

        for (int i = 0; i < viewList.size(); i++) {
            // Page sizes are in PostScript points, 1/72 inch, so 597 by 842 is close to A4
            // portrait; page numbers start at 1.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(597, 842, i + 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            canvas.drawPaint(paint);
            paint.setColor(Color.argb(0, 255, 255, 255));
            canvas.drawColor(Color.WHITE);

            canvas.scale(1f, 1f);
            // EXACTLY specs force the measured size to the page canvas size, whatever size the
            // view would pick for itself.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.EXACTLY);

            viewList.get(i).measure(widthMeasureSpec, heightMeasureSpec);
            // Layout bounds come from the display size in pixels read above, not from the page
            // size used for measuring.
            viewList.get(i).layout(0, 0, width, height);
            viewList.get(i).draw(canvas);


            // finish the page
            document.finishPage(page);
        }

        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Farmer-Record/";
        File folder = new File(filePath);
        // mkdir creates only the last folder level, so the external storage root must already
        // exist for the folder to appear.
        if (!folder.exists()) {
            folder.mkdir();//creating folder in given path
        }
        // The millisecond timestamp gives each export a new file name, so repeated exports do not
        // overwrite each other unless made in the same millisecond.
        filePath = folder.getAbsolutePath() + "/Farmer-Record-Report" + System.currentTimeMillis() + ".pdf";
        File myPDF = new File(filePath);
        try {
            document.writeTo(new FileOutputStream(myPDF));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }

        // close the document
        document.close();
        Toast.makeText(this, "PDF is created!!!", Toast.LENGTH_SHORT).show();
        // The viewer is opened by path; openGeneratedPDF does nothing when the file is not there.
        openGeneratedPDF(filePath);
    }

    /**
     * Hands the views to the system print service under the given job name; null attributes let
     * the print dialog start from its defaults. The views are drawn only later, when the framework
     * calls the adapter's onLayout and onWrite, so they must keep a non-zero size until then.
     */
    public void printPDF(List<View> viewPrintList) {
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = new ViewPrintAdapter(this, viewPrintList);
        printManager.print("Farmer-Record-Report", printAdapter, null);
    }


    /**
     * Turns each view into one printed page by drawing it into a bitmap and scaling that onto the
     * page. onLayout must run before each onWrite: it creates the document that onWrite fills, and
     * onWrite closes and clears it.
     */
    public class ViewPrintAdapter extends PrintDocumentAdapter {
        private PrintedPdfDocument mDocument;
        private Context mContext;
        private List<View> mViews;

        public ViewPrintAdapter(Context context, List<View> viewPrintList) {
            mContext = context;
            mViews = viewPrintList;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                             CancellationSignal cancellationSignal, LayoutResultCallback callback,
                             Bundle metadata) {
            // A new document is made on every layout pass, so it follows the latest paper size and
            // margins chosen in the print dialog.
            mDocument = new PrintedPdfDocument(mContext, newAttributes);

            // A cancelled pass reports back and returns without giving any page info.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }

            // Page count is known up front because each view is exactly one page; the document
            // name carries the current time in milliseconds.
            PrintDocumentInfo info = new PrintDocumentInfo.Builder("Farmer-Record-Report" + System.currentTimeMillis() + ".pdf")
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(mViews.size())
                    .build();

            // True reports the layout as changed on each pass, so the framework asks for the pages
            // to be written again.
            callback.onLayoutFinished(info, true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                            CancellationSignal cancellationSignal, WriteResultCallback callback) {
            // Every view is written whatever page range the framework asks for, and the result at
            // the end reports pages 0 to n-1 to match.
            for (int i = 0; i < mViews.size(); i++) {
                // startPage(i) takes its page size from the print attributes given to onLayout.
                PdfDocument.Page page = mDocument.startPage(i);

                // Bitmap size is the view's current on-screen size, so the view must already be
                // laid out with a non-zero width and height, which createBitmap requires.
                Bitmap bitmap = Bitmap.createBitmap(mViews.get(i).getWidth(), mViews.get(i).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                mViews.get(i).draw(canvas);
                Rect rect = new Rect(0, 0, mViews.get(i).getWidth(), mViews.get(i).getHeight());

                Canvas pageCanvas = page.getCanvas();

                float pageWidth = pageCanvas.getWidth();
                float pageHeight = pageCanvas.getHeight();

                // Fit-to-page scale that keeps the aspect ratio: for a 1080 by 1800 view on a 595
                // by 842 canvas, min(0.551, 0.468) gives 0.468, so the image is drawn about 505 by
                // 842.
                float scale = Math.min(pageWidth / rect.width(), pageHeight / rect.height());

                // The four edges centre the scaled image; in the example above left is about 297.5
                // - 252.6 = 44.9 and top is 0.
                float left = pageWidth / 2 - rect.width() * scale / 2.0f;
                float top = pageHeight / 2 - rect.height() * scale / 2.0f;
                float right = pageWidth / 2 + rect.width() * scale / 2.0f;
                float bottom = pageHeight / 2 + rect.height() * scale / 2.0f;

                // The source rect is the whole bitmap, which drawBitmap scales into the
                // destination rectangle.
                pageCanvas.drawBitmap(bitmap, rect, new RectF(left, top, right, bottom), null);

                // finish the page
                mDocument.finishPage(page);
            }

            // The destination descriptor belongs to the print framework, and the document bytes go
            // straight to it.
            FileOutputStream fileOutputStream =
                    new FileOutputStream(destination.getFileDescriptor());

            // On an IOException the failure is reported and onWriteFinished is skipped; the
            // finally block closes and clears the document in both cases.
            try {
                mDocument.writeTo(fileOutputStream);
            } catch (IOException e) {
                callback.onWriteFailed(e.toString());
                return;
            } finally {
                mDocument.close();
                mDocument = null;
            }

            // PageRange ends are inclusive, so three views give the range 0 to 2.
            callback.onWriteFinished(new PageRange[]{new PageRange(0, mViews.size() - 1)});
        }


    }

    /**
     * Each grant leads back into exportBitmapPDF, which either asks for the next missing
     * permission or starts printing. Only the first entry of each result is examined, which
     * matches requests that each carry one permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE) {
            if (permissions.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                exportBitmapPDF();
            }
        } else if (requestCode == MY_PERMISSIONS_READ_EXTERNAL_STORAGE) {
            if (permissions.length > 0 && permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                exportBitmapPDF();
            }
        }
    }

    //open the generated PDF
    private void openGeneratedPDF(String pdfFilePath) {
        File file = new File(pdfFilePath);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The content URI comes from a FileProvider whose authority is the package name plus
            // .provider, so that authority must match a provider declared for this app.
            Uri uri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".provider", file);

            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The read grant lets the viewer app open the content URI without a storage permission
            // of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Every section gets its own vertical LinearLayoutManager and an adapter holding the list
     * field that getListing refills, with the no-records text and null as the last argument.
     */
    private void initRecyclerViews() {
        salesRecyclerView.setHasFixedSize(true);
        salesRecyclerView.setLayoutManager(new LinearLayoutManager(ReportsActivity.this));
        salesAdapter = new SejelListingAdapter(this, getString(R.string.no_records_added), salesListItemModels, null);
        salesRecyclerView.setAdapter(salesAdapter);

        homeConsumptionRecyclerView.setHasFixedSize(true);
        homeConsumptionRecyclerView.setLayoutManager(new LinearLayoutManager(ReportsActivity.this));
        homeConsumptionAdapter = new SejelListingAdapter(this, getString(R.string.no_records_added), homeConsumptionListItemModels, null);
        homeConsumptionRecyclerView.setAdapter(homeConsumptionAdapter);

        serviceAndInputRecyclerView.setHasFixedSize(true);
        serviceAndInputRecyclerView.setLayoutManager(new LinearLayoutManager(ReportsActivity.this));
        serviceAndInputAdapter = new SejelListingAdapter(this, getString(R.string.no_records_added), serviceListItemModels, null);
        serviceAndInputRecyclerView.setAdapter(serviceAndInputAdapter);

        workersRecyclerView.setHasFixedSize(true);
        workersRecyclerView.setLayoutManager(new LinearLayoutManager(ReportsActivity.this));
        workersAdapter = new SejelListingAdapter(this, getString(R.string.no_records_added), workersListItemModels, null);
        workersRecyclerView.setAdapter(workersAdapter);

        equipAndAssetRecyclerView.setHasFixedSize(true);
        equipAndAssetRecyclerView.setLayoutManager(new LinearLayoutManager(ReportsActivity.this));
        equipAndAssetAdapter = new SejelListingAdapter(this, getString(R.string.no_records_added), equipAndAssetListItemModels, null);
        equipAndAssetRecyclerView.setAdapter(equipAndAssetAdapter);
    }

    private void setHeader() {
        header.setCenterButton(SCREEN_TYPE);
        // The header's end button shows the filter icon and opens buildFilterMenu.
        header.setEndButton(R.drawable.filter_icon);
        header.setEndClickListener((v) -> buildFilterMenu());
    }

    /**
     * Spinners are rebuilt from the repositories on each resume, so farms, units and seasons
     * changed on other screens show up; the saved titles are passed in so earlier choices can be
     * found again by name.
     */
    @Override
    public void onResume() {
        super.onResume();
        initSpinners(selectedFarm, selectedProductionUnit, selectedSeason);
    }

    /**
     * Inserts the please-select label at index 0 of the caller's own list, so afterwards list
     * index and spinner position agree: position 0 is the label and position p is entry p-1 of the
     * source entities. Every listener relies on this when it reads the list by position.
     */
    public void feedSpinner(ArrayList<String> list, Spinner spinner) {
        list.add(0, getString(R.string.please_select));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ReportsActivity.this, R.layout.simple_spinner_item_overrided, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    private void initSpinners(String farmTitle, String productionUnitTitle, Season season) {
        // The farm list is kept by the listener below, which maps a spinner position back to a
        // farm id.
        List<Farm> farms = new FarmRepo(this).fetchAllFarms();
        ArrayList<String> farmStringList = new ArrayList<>();
        for (Farm farm : farms) {
            farmStringList.add(farm.getTitle());
        }
        feedSpinner(farmStringList, farmSpinner);
        farmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // At position 0 this stores the please-select label, not an empty string;
                // computeProfit and the add methods treat both as no farm chosen.
                selectedFarm = farmStringList.get(position);
                // Choosing the label clears and disables the unit and season spinners, so no unit
                // or season can be picked without a farm.
                if (position == 0) {
                    unitSpinner.setAdapter(null);
                    unitSpinner.setEnabled(false);
                    seasonSpinner.setAdapter(null);
                    seasonSpinner.setEnabled(false);
                } else if (position > 0) {
                    unitSpinner.setEnabled(true);
                    // The current unit and season are passed before they are reset below, so a
                    // unit remembered across onResume can be matched by title.
                    initProductionUnitSpinner(farms.get(position - 1).getFid(), selectedProductionUnit, selectedSeason);
                }

                // Any farm change clears unit and season, so the totals and listings that follow
                // cover the farm alone, or every record when the label was picked.
                selectedProductionUnit = "";
                selectedSeason = null;
                computeProfit(selectedFarm, selectedProductionUnit, selectedSeason);
                getListing(selectedFarm, selectedProductionUnit, selectedSeason);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores the earlier farm by title; a title no longer present gives index 0, the label
        // row.
        if (!TextUtils.isEmpty(farmTitle)) {
            int selectedIndex = getPositionOfPreviouslySelectedSpinnerItem(farmTitle, farmStringList);
            farmSpinner.setSelection(selectedIndex);
        }

    }

    private void initProductionUnitSpinner(long farmId, String productionUnitTitle, Season season) {

        // Units are fetched by the chosen farm's id, while the filters later compare units by
        // title.
        List<ProductionUnit> productionUnits = new ProductionUnitRepo(this).fetchAllProductionUnitsByFarmId(farmId);
        ArrayList<String> productionStringList = new ArrayList<>();
        for (ProductionUnit productionUnit : productionUnits) {
            productionStringList.add(productionUnit.getTitle());
        }
        feedSpinner(productionStringList, unitSpinner);
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 again stores the please-select label rather than an empty string.
                selectedProductionUnit = productionStringList.get(position);
                if (position == 0) {
                    seasonSpinner.setAdapter(null);
                    seasonSpinner.setEnabled(false);
                } else if (position > 0) {
                    seasonSpinner.setEnabled(true);
                    // As with the farm spinner, selectedSeason is passed before it is cleared
                    // below.
                    initSeasonSpinner(productionUnits.get(position - 1).getPUid(), selectedSeason);
                }

                // A new unit clears the season, so totals fall back to farm plus unit.
                selectedSeason = null;
                computeProfit(selectedFarm, selectedProductionUnit, selectedSeason);
                getListing(selectedFarm, selectedProductionUnit, selectedSeason);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (!TextUtils.isEmpty(productionUnitTitle)) {
            int selectedIndex = getPositionOfPreviouslySelectedSpinnerItem(productionUnitTitle, productionStringList);
            unitSpinner.setSelection(selectedIndex);
        }
    }

    private void initSeasonSpinner(long productionUnitId, Season season) {
        List<Season> seasons = new SeasonRepo(this).fetchActiveAllSeasonsByProductionUnitID(productionUnitId);
        ArrayList<String> seasonsStringList = new ArrayList<>();
        for (Season activeSeason : seasons) {
            seasonsStringList.add(activeSeason.getTitle());
        }
        feedSpinner(seasonsStringList, seasonSpinner);
        seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The season is kept as the Season object, not a title, and position p maps to
                // seasons.get(p-1).
                if (position == 0) {
                    selectedSeason = null;
                } else if (position > 0) {
                    selectedSeason = seasons.get(position - 1);
                }
                computeProfit(selectedFarm, selectedProductionUnit, selectedSeason);
                getListing(selectedFarm, selectedProductionUnit, selectedSeason);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A season is restored by title, ignoring case; a missing title selects the label row,
        // whose listener call sets selectedSeason to null.
        if (season != null) {
            int selectedIndex = getPositionOfPreviouslySelectedSpinnerItem(season.getTitle(), seasonsStringList);
            seasonSpinner.setSelection(selectedIndex);
        }
    }

    /**
     * Recomputes the summary from every stored record, filtering in memory by the given selection.
     * Income is cash inflow plus home consumption value; expenses are cash outflow plus worker
     * wages; asset expense is kept apart and only reduces net profit. In LBP mode amounts are
     * added as stored; in USD mode each is first divided by that record's usdRate, and since the
     * totals are longs any fraction is dropped.
     */
    private void computeProfit(String farm, String productionUnit, Season season) {
        long totalIncome = 0;
        long totalExpenses = 0;
        long totalExpensesForAsset = 0;

        WorkersRecordRepo workersRecordRepo = new WorkersRecordRepo(this);
        EquipmentAndAssestRecordRepo equipmentAndAssestRecordRepo = new EquipmentAndAssestRecordRepo(this);
        CashOutflowRecordRepo cashOutflowRecordRepo = new CashOutflowRecordRepo(this);
        CashInflowRecordRepo cashInflowRecordRepo = new CashInflowRecordRepo(this);
        HomeConsumptionRecordrepo homeConsumptionRecordrepo = new HomeConsumptionRecordrepo(this);

        List<WorkersRecord> workersRecords = workersRecordRepo.fetchAllWorkersRecord();
        List<HomeConsumptionRecord> homeConsumptionRecords = homeConsumptionRecordrepo.fetchAllHomeConsumptionRecord();
        List<EquipmentAndAssetRecord> equipmentAndAssetRecords = equipmentAndAssestRecordRepo.fetchAllEquipmentAndAssetRecord();
        List<CashOutflowsRecord> cashOutflowsRecords = cashOutflowRecordRepo.fetchAllCashOutflowRecord();
        List<CashInflowRecord> cashInflowRecords = cashInflowRecordRepo.fetchAllCashInflowRecord();

        // The selection counts as set when farm or unit is a real title or a season is chosen;
        // otherwise the final else totals every record. Example: picking the farm label stores the
        // label, this test fails, and all records are summed.
        if (((!TextUtils.isEmpty(farm) && !farm.equalsIgnoreCase(getString(R.string.please_select))) || (!TextUtils.isEmpty(productionUnit) && !productionUnit.equalsIgnoreCase(getString(R.string.please_select))) || season != null)) {

            // Three cases follow: farm only, farm and unit, and farm, unit and season. A selection
            // that fits none, such as a farm and season with an empty unit, leaves every total at
            // zero.
            if (!TextUtils.isEmpty(farm) && (TextUtils.isEmpty(productionUnit) || productionUnit.equalsIgnoreCase(getString(R.string.please_select))) && season == null) {
                // =========== Total Expenses ============= //
                for (WorkersRecord record : workersRecords) {
                    // In the farm-only case each record type matches on its farm title alone,
                    // ignoring case; units and seasons are not checked.
                    if (record.getFarm().equalsIgnoreCase(farm)) {
                        if (lbpSelected) {
                            totalExpenses += Long.parseLong(record.getAverageWage());
                        } else {
                            // USD mode example: a wage of 3,000,000 LBP at a usdRate of 1,500 adds
                            // 2,000.
                            totalExpenses += (Long.parseLong(record.getAverageWage()) / record.getUsdRate());
                        }
                    }
                }
                // =========== Total income gross ============ //

                for (HomeConsumptionRecord record : homeConsumptionRecords) {
                    if (record.getFarm().equalsIgnoreCase(farm)) {
                        if (lbpSelected) {
                            totalIncome += Long.parseLong(record.getValue());
                        } else {
                            totalIncome += (Long.parseLong(record.getValue()) / record.getUsdRate());
                        }
                    }
                }
                // =========== Total Expenses for asset ============ //

                for (EquipmentAndAssetRecord record : equipmentAndAssetRecords) {
                    // Equipment names its farm and units as a list, so it matches when the farm
                    // is one of its listed farms.
                    if (Arrays.asList(record.getFarm().split(",")).contains(farm)) {
                        if (lbpSelected) {
                            // With only a farm chosen, equipment counts at its full purchase
                            // price, not spread over years or units.
                            totalExpensesForAsset += record.getPurchasePriceLBP();
                        } else {
                            totalExpensesForAsset += (record.getPurchasePriceLBP() / record.getUsdRate());
                        }
                    }
                }


                for (CashOutflowsRecord record : cashOutflowsRecords) {
                    if (record.getFarm().equalsIgnoreCase(farm)) {
                        if (lbpSelected) {
                            totalExpenses += record.getCost();
                        } else {
                            totalExpenses += (record.getCost() / record.getUsdRate());
                        }
                    }
                }

                for (CashInflowRecord record : cashInflowRecords) {
                    if (record.getFarm().equalsIgnoreCase(farm)) {
                        if (lbpSelected) {
                            totalIncome += record.getIncome();
                        } else {
                            totalIncome += (record.getIncome() / record.getUsdRate());
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(farm) && !TextUtils.isEmpty(productionUnit) && season == null) {
                // =========== Total Expenses ============= //
                for (WorkersRecord record : workersRecords) {
                    // Farm and unit must both match, each ignoring case; the season is not
                    // checked.
                    if (record.getFarm().equalsIgnoreCase(farm) && record.getProductionUnits().equalsIgnoreCase(productionUnit)) {
                        if (lbpSelected) {
                            totalExpenses += Long.parseLong(record.getAverageWage());
                        } else {
                            totalExpenses += (Long.parseLong(record.getAverageWage()) / record.getUsdRate());
                        }
                    }
                }
                // =========== Total income gross ============ //

                for (HomeConsumptionRecord record : homeConsumptionRecords) {
                    if (record.getFarm().equalsIgnoreCase(farm) && record.getProductionUnits().equalsIgnoreCase(productionUnit)) {
                        if (lbpSelected) {
                            totalIncome += Long.parseLong(record.getValue());
                        } else {
                            totalIncome += (Long.parseLong(record.getValue()) / record.getUsdRate());
                        }
                    }
                }
                // =========== Total Expenses for asset ============ //

                for (EquipmentAndAssetRecord record : equipmentAndAssetRecords) {
                    if (Arrays.asList(record.getFarm().split(",")).contains(farm) && record.getProductionUnits().contains(productionUnit)) {
                        //get the percentage
                        String[] split = record.getProductionUnits().split(",");
                        // The default is 0 when no entry name equals the unit exactly, for
                        // example when contains matched only part of a name, or when that unit was
                        // given no usage. With several equal names, the last one wins.
                        double percentage = 0;
                        // For a list Greenhouse:60,Field:40 and the unit Field, the second entry
                        // splits into Field and 40, so percentage becomes 40.
                        for (int i = 0; i < split.length; i++) {
                            String[] split2 = split[i].split(":");
                            if (split2.length > 1 && split2[0].equals(productionUnit)) {
                                percentage = Double.parseDouble(split2[1]);
                            }
                        }
                        if (lbpSelected) {
                            // Yearly depreciation times the unit's share: purchase 10,000,000,
                            // scrap 1,000,000, 3 years and 40 percent give (9,000,000 / 3) * 0.4 =
                            // 1,200,000. The product is a double, and the compound assignment
                            // narrows it back to long.
                            totalExpensesForAsset += (((record.getPurchasePriceLBP() - Long.parseLong(record.getScrapValue())) / record.getUsageDurationYears()) * (percentage / 100));
                        } else {
                            // In USD the same share is then divided by the record's usdRate, for
                            // example 1,200,000 / 1,500 = 800.
                            totalExpensesForAsset += ((((record.getPurchasePriceLBP() - Long.parseLong(record.getScrapValue())) / record.getUsageDurationYears()) * (percentage / 100)) / record.getUsdRate());
                        }
                    }
                }

                for (CashOutflowsRecord record : cashOutflowsRecords) {
                    if (record.getFarm().equalsIgnoreCase(farm) && record.getProductionUnits().equalsIgnoreCase(productionUnit)) {
                        if (lbpSelected) {
                            totalExpenses += record.getCost();
                        } else {
                            totalExpenses += (record.getCost() / record.getUsdRate());
                        }
                    }
                }

                for (CashInflowRecord record : cashInflowRecords) {
                    if (record.getFarm().equalsIgnoreCase(farm) && record.getProductionUnits().equalsIgnoreCase(productionUnit)) {
                        if (lbpSelected) {
                            totalIncome += record.getIncome();
                        } else {
                            totalIncome += (record.getIncome() / record.getUsdRate());
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(farm) && !TextUtils.isEmpty(productionUnit) && season != null) {
                // =========== Total Expenses ============= //
                for (WorkersRecord record : workersRecords) {
                    // Farm, unit and season must all match; seasons compare by title ignoring
                    // case, so two seasons with the same title share records.
                    if (record.getFarm().equalsIgnoreCase(farm) && record.getProductionUnits().equalsIgnoreCase(productionUnit) && record.getSeason().equalsIgnoreCase(season.getTitle())) {
                        if (lbpSelected) {
                            totalExpenses += Long.parseLong(record.getAverageWage());
                        } else {
                            totalExpenses += (Long.parseLong(record.getAverageWage()) / record.getUsdRate());
                        }
                    }
                }
                // =========== Total income gross ============ //

                for (HomeConsumptionRecord record : homeConsumptionRecords) {
                    if (record.getFarm().equalsIgnoreCase(farm) && record.getProductionUnits().equalsIgnoreCase(productionUnit) && record.getSeason().equalsIgnoreCase(season.getTitle())) {
                        if (lbpSelected) {
                            totalIncome += Long.parseLong(record.getValue());
                        } else {
                            totalIncome += (Long.parseLong(record.getValue()) / record.getUsdRate());
                        }
                    }
                }
                // =========== Total Expenses for asset ============ //

                for (EquipmentAndAssetRecord record : equipmentAndAssetRecords) {
                    // Equipment is not checked against the season, so it adds the same unit share
                    // here as in the farm-and-unit case.
                    if (Arrays.asList(record.getFarm().split(",")).contains(farm) && record.getProductionUnits().contains(productionUnit)) {
                        //get the percentage
                        String[] split = record.getProductionUnits().split(",");
                        double percentage = 0;
                        for (int i = 0; i < split.length; i++) {
                            String[] split2 = split[i].split(":");
                            if (split2.length > 1 && split2[0].equals(productionUnit)) {
                                percentage = Double.parseDouble(split2[1]);
                            }
                        }
                        if (lbpSelected) {
                            totalExpensesForAsset += (((record.getPurchasePriceLBP() - Long.parseLong(record.getScrapValue())) / record.getUsageDurationYears()) * (percentage / 100));
                        } else {
                            totalExpensesForAsset += ((((record.getPurchasePriceLBP() - Long.parseLong(record.getScrapValue())) / record.getUsageDurationYears()) * (percentage / 100)) / record.getUsdRate());
                        }
                    }
                }

                for (CashOutflowsRecord record : cashOutflowsRecords) {
                    if (record.getFarm().equalsIgnoreCase(farm) && record.getProductionUnits().equalsIgnoreCase(productionUnit) && record.getSeason().equalsIgnoreCase(season.getTitle())) {
                        if (lbpSelected) {
                            totalExpenses += record.getCost();
                        } else {
                            totalExpenses += (record.getCost() / record.getUsdRate());
                        }
                    }
                }

                for (CashInflowRecord record : cashInflowRecords) {
                    if (record.getFarm().equalsIgnoreCase(farm) && record.getProductionUnits().equalsIgnoreCase(productionUnit) && record.getSeason().equalsIgnoreCase(season.getTitle())) {
                        if (lbpSelected) {
                            totalIncome += record.getIncome();
                        } else {
                            totalIncome += (record.getIncome() / record.getUsdRate());
                        }
                    }
                }
            }
        } else {
            // =========== Total Expenses ============= //
            for (WorkersRecord record : workersRecords) {
                // With no selection every record counts, and equipment adds its full purchase
                // price.
                if (lbpSelected) {
                    totalExpenses += Long.parseLong(record.getAverageWage());
                } else {
                    totalExpenses += (Long.parseLong(record.getAverageWage()) / record.getUsdRate());
                }
            }
            // =========== Total income gross ============ //

            for (HomeConsumptionRecord record : homeConsumptionRecords) {
                if (lbpSelected) {
                    totalIncome += Long.parseLong(record.getValue());
                } else {
                    totalIncome += (Long.parseLong(record.getValue()) / record.getUsdRate());
                }
            }
            // =========== Total Expenses for asset ============ //

            for (EquipmentAndAssetRecord record : equipmentAndAssetRecords) {
                if (lbpSelected) {
                    totalExpensesForAsset += record.getPurchasePriceLBP();
                } else {
                    totalExpensesForAsset += (record.getPurchasePriceLBP() / record.getUsdRate());
                }
            }

            for (CashOutflowsRecord record : cashOutflowsRecords) {
                if (lbpSelected) {
                    totalExpenses += record.getCost();
                } else {
                    totalExpenses += (record.getCost() / record.getUsdRate());
                }
            }

            for (CashInflowRecord record : cashInflowRecords) {
                if (lbpSelected) {
                    totalIncome += record.getIncome();
                } else {
                    totalIncome += (record.getIncome() / record.getUsdRate());
                }
            }
        }

        // =========== Gross profit ============ //
        long grossProfit = totalIncome - totalExpenses;

        // =========== Net profit ============ //
        DecimalFormat myFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // US grouping every three digits whatever the device locale, with no decimals: 2000000
        // shows as 2,000,000 and -500000 as -500,000.
        myFormatter.applyPattern("#,###,###,###,###");
        totalIncomeValue.setText(myFormatter.format(totalIncome) + " " + getString(lbpSelected ? R.string.lbp : R.string.usd));
        totalExpensesValue.setText(myFormatter.format(totalExpenses) + " " + getString(lbpSelected ? R.string.lbp : R.string.usd));
        totalIncomeGrossValue.setText(myFormatter.format(totalIncome) + " " + getString(lbpSelected ? R.string.lbp : R.string.usd));
        totalExpensesGrossValue.setText(myFormatter.format(totalExpenses) + " " + getString(lbpSelected ? R.string.lbp : R.string.usd));
        grossProfitValue.setText(myFormatter.format(grossProfit) + " " + getString(lbpSelected ? R.string.lbp : R.string.usd));
        // Zero and above show green, below zero red; the net figure below follows the same rule.
        if (grossProfit < 0) {
            grossProfitValue.setTextColor(getResources().getColor(R.color.red));
        } else {
            grossProfitValue.setTextColor(getResources().getColor(R.color.green));
        }
        // Net profit is gross profit less asset expense: income 5,000,000 and expenses 3,000,000
        // give gross 2,000,000, and an asset expense of 2,500,000 then gives net -500,000.
        netProfitValue.setText(myFormatter.format(grossProfit - totalExpensesForAsset) + " " + getString(lbpSelected ? R.string.lbp : R.string.usd));
        if ((grossProfit - totalExpensesForAsset) < 0) {
            netProfitValue.setTextColor(getResources().getColor(R.color.red));
        } else {
            netProfitValue.setTextColor(getResources().getColor(R.color.green));
        }
    }

    /**
     * Finds the first title equal to selectedTitle, ignoring case; an empty title, an empty list
     * or no match returns 0, which is the please-select row.
     */
    private int getPositionOfPreviouslySelectedSpinnerItem(String selectedTitle, ArrayList<String> titles) {
        if (!TextUtils.isEmpty(selectedTitle) && titles != null && titles.size() > 0) {
            for (int i = 0; i < titles.size(); i++) {
                if (selectedTitle.equalsIgnoreCase(titles.get(i))) {
                    return i;
                }
            }
        }
        return 0;

    }

    /**
     * Shows a dialog seeded with the current report types and currency, and applies them on OK.
     * The OK click handler is set in the show listener, replacing the default that would dismiss
     * at once, so the dialog can stay open when no report type is ticked.
     */
    public void buildFilterMenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogReportFilterMenu = getLayoutInflater().inflate(R.layout.reports_filter_menu, null);
        CheckBox incomeCheckbox = dialogReportFilterMenu.findViewById(R.id.checkbox_income);
        CheckBox expensesCheckbox = dialogReportFilterMenu.findViewById(R.id.checkbox_expenses);
        CheckBox summaryCheckbox = dialogReportFilterMenu.findViewById(R.id.checkbox_summary);

        RadioButton lbpRadioBtn = dialogReportFilterMenu.findViewById(R.id.lbp_radio);
        RadioButton usdRadioBtn = dialogReportFilterMenu.findViewById(R.id.usd_radio);

        // These locals share ids and names with the activity's section fields; inside the OK
        // handler this refers to the activity, so this.incomeLayout is the screen section, not the
        // dialog row.
        RelativeLayout incomeLayout = dialogReportFilterMenu.findViewById(R.id.income_layout);
        RelativeLayout expensesLayout = dialogReportFilterMenu.findViewById(R.id.expenses_layout);
        RelativeLayout summaryLayout = dialogReportFilterMenu.findViewById(R.id.summary_layout);

        // Tapping anywhere on a row flips its checkbox.
        incomeLayout.setOnClickListener(view -> incomeCheckbox.setChecked(!incomeCheckbox.isChecked()));
        expensesLayout.setOnClickListener(view -> expensesCheckbox.setChecked(!expensesCheckbox.isChecked()));
        summaryLayout.setOnClickListener(view -> summaryCheckbox.setChecked(!summaryCheckbox.isChecked()));

        incomeCheckbox.setChecked(incomeSelected);
        expensesCheckbox.setChecked(expensesSelected);
        summaryCheckbox.setChecked(summarySelected);
        lbpRadioBtn.setChecked(lbpSelected);
        usdRadioBtn.setChecked(!lbpSelected);

        builder.setView(dialogReportFilterMenu);
        // Neither back nor an outside tap closes the dialog, so it ends only through its two
        // buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(
                getString(R.string.ok),
                null);

        builder.setNegativeButton(
                getString(R.string.cancel),
                null);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnShowListener(dialogInterface -> {
            Button buttonOk = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button buttonCancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            buttonCancel.setOnClickListener(view -> dialogInterface.dismiss()
            );

            // The flags are stored before the check below, so after an all-empty choice followed
            // by Cancel all three stay false.
            buttonOk.setOnClickListener(view -> {
                incomeSelected = incomeCheckbox.isChecked();
                expensesSelected = expensesCheckbox.isChecked();
                summarySelected = summaryCheckbox.isChecked();

                if (!incomeSelected && !expensesSelected && !summarySelected) {
                    Toast.makeText(ReportsActivity.this, "Please choose a report type", Toast.LENGTH_SHORT).show();
                } else {
                    if (incomeSelected) {
                        this.incomeLayout.setVisibility(View.VISIBLE);
                    } else {
                        this.incomeLayout.setVisibility(View.GONE);
                    }

                    if (expensesSelected) {
                        this.expensesLayout.setVisibility(View.VISIBLE);
                    } else {
                        this.expensesLayout.setVisibility(View.GONE);
                    }

                    if (summarySelected) {
                        this.summaryLayout.setVisibility(View.VISIBLE);
                    } else {
                        this.summaryLayout.setVisibility(View.GONE);
                    }

                    // Listings and totals are rebuilt only when the currency actually changes; a
                    // change of report types alone just toggles visibility.
                    if (usdRadioBtn.isChecked() && lbpSelected) {
                        lbpSelected = false;
                        getListing(selectedFarm, selectedProductionUnit, selectedSeason);
                        computeProfit(selectedFarm, selectedProductionUnit, selectedSeason);
                    } else if (lbpRadioBtn.isChecked() && !lbpSelected) {
                        lbpSelected = true;
                        getListing(selectedFarm, selectedProductionUnit, selectedSeason);
                        computeProfit(selectedFarm, selectedProductionUnit, selectedSeason);
                    }
                    dialogInterface.dismiss();
                }
            });
        });
        alertDialog.show();
    }

    /**
     * Clears and refills the five section lists for the given selection, gives them to the
     * adapters and sorts each newest first by creation date. An empty section gets one null entry,
     * which the adapter receives in place of records.
     */
    private void getListing(String farm, String productionUnit, Season season) {
        salesListItemModels.clear();
        homeConsumptionListItemModels.clear();
        serviceListItemModels.clear();
        workersListItemModels.clear();
        equipAndAssetListItemModels.clear();

        addEquipmentAndAssestRecords(equipAndAssetListItemModels, farm, productionUnit, season);
        addCashOutflowRecords(serviceListItemModels, farm, productionUnit, season);
        addWorkersRecords(workersListItemModels, farm, productionUnit, season);
        addCashInflowRecords(salesListItemModels, farm, productionUnit, season);
        addHomeConsumptionRecords(homeConsumptionListItemModels, farm, productionUnit, season);

        // Being the only element, a null placeholder never reaches the sort comparator below.
        if (salesListItemModels.size() == 0) {
            salesListItemModels.add(null);
        }
        if (homeConsumptionListItemModels.size() == 0) {
            homeConsumptionListItemModels.add(null);
        }
        if (serviceListItemModels.size() == 0) {
            serviceListItemModels.add(null);
        }
        if (workersListItemModels.size() == 0) {
            workersListItemModels.add(null);
        }
        if (equipAndAssetListItemModels.size() == 0) {
            equipAndAssetListItemModels.add(null);
        }
        salesAdapter.setRecordListingModels(salesListItemModels);
        homeConsumptionAdapter.setRecordListingModels(homeConsumptionListItemModels);
        serviceAndInputAdapter.setRecordListingModels(serviceListItemModels);
        workersAdapter.setRecordListingModels(workersListItemModels);
        equipAndAssetAdapter.setRecordListingModels(equipAndAssetListItemModels);

        // Comparing t1 to t reverses the natural order, so later creation dates come first.
        Collections.sort(salesListItemModels, (t, t1) -> {
            return t1.getCreationDate().compareTo(t.getCreationDate());
        });
        Collections.sort(homeConsumptionListItemModels, (t, t1) -> {
            return t1.getCreationDate().compareTo(t.getCreationDate());
        });
        Collections.sort(serviceListItemModels, (t, t1) -> {
            return t1.getCreationDate().compareTo(t.getCreationDate());
        });
        Collections.sort(workersListItemModels, (t, t1) -> {
            return t1.getCreationDate().compareTo(t.getCreationDate());
        });
        Collections.sort(equipAndAssetListItemModels, (t, t1) -> {
            return t1.getCreationDate().compareTo(t.getCreationDate());
        });
    }

    /**
     * Filters a copy of all worker records, removing from the copy each record that fails an
     * active filter; the loops walk the original list, so removals never shift their indices.
     * Active filters combine, so a record must pass season, farm and unit to stay. Each kept
     * record becomes a row showing its average wage in the chosen currency.
     */
    public void addWorkersRecords(ArrayList<RecordListItemModel> workersListItemModels, String farm, String productionUnit, Season season) {
        List<WorkersRecord> workersRecordList = new WorkersRecordRepo(this).fetchAllWorkersRecord();
        List<WorkersRecord> cloneList = WorkersRecord.cloneWorkerRecordList(workersRecordList);

        //filter by season
        if (season != null) {
            for (int i = 0; i < workersRecordList.size(); i++) {
                // Season titles compare ignoring case.
                if (!workersRecordList.get(i).getSeason().equalsIgnoreCase(season.getTitle())) {
                    WorkersRecord.remove(cloneList, workersRecordList.get(i));
                }
            }
        }

        //filter by farm
        if (!TextUtils.isEmpty(farm) && !farm.equalsIgnoreCase(getString(R.string.please_select))) {
            // The farm filter is skipped for an empty title and for the please-select label; the
            // unit filter below follows the same rule.
            for (int i = 0; i < workersRecordList.size(); i++) {
                if (!workersRecordList.get(i).getFarm().equalsIgnoreCase(farm)) {
                    WorkersRecord.remove(cloneList, workersRecordList.get(i));
                }
            }
        }

        //filter by productionUnit
        if (!TextUtils.isEmpty(productionUnit) && !productionUnit.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < workersRecordList.size(); i++) {
                if (!workersRecordList.get(i).getProductionUnits().equalsIgnoreCase(productionUnit)) {
                    WorkersRecord.remove(cloneList, workersRecordList.get(i));
                }
            }
        }

        //add this filtered list to the lists
        for (int i = 0; i < cloneList.size(); i++) {
            // In USD the parsed wage is divided by the record's usdRate, so 750,000 at 1,500 gives
            // 500.
            workersListItemModels.add(new RecordListItemModel(cloneList.get(i).getWRid(),
                    cloneList.get(i).getActivityType(), cloneList.get(i).getDate(),
                    String.valueOf(lbpSelected ? Long.parseLong(cloneList.get(i).getAverageWage()) : (Long.parseLong(cloneList.get(i).getAverageWage())) / cloneList.get(i).getUsdRate()),
                    cloneList.get(i).getCreationDate(), cloneList.get(i).getDate(), Constants.WORKER_RECORD, lbpSelected));
        }
    }

    /**
     * Same copy-and-remove filtering as addWorkersRecords, for home consumption; each row shows
     * the product type and the record's value in the chosen currency.
     */
    private void addHomeConsumptionRecords(ArrayList<RecordListItemModel> homeConsumptionListItemModels,
                                           String farm, String productionUnit, Season season) {

        List<HomeConsumptionRecord> homeConsumptionRecordList = new HomeConsumptionRecordrepo(this).fetchAllHomeConsumptionRecord();
        List<HomeConsumptionRecord> cloneList = HomeConsumptionRecord.cloneHomeConsumptionRecordsList(homeConsumptionRecordList);

        //filter by season
        if (season != null) {
            for (int i = 0; i < homeConsumptionRecordList.size(); i++) {
                if (!homeConsumptionRecordList.get(i).getSeason().equalsIgnoreCase(season.getTitle())) {
                    HomeConsumptionRecord.remove(cloneList, homeConsumptionRecordList.get(i));
                }
            }
        }

        //filter by farm
        if (!TextUtils.isEmpty(farm) && !farm.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < homeConsumptionRecordList.size(); i++) {
                if (!homeConsumptionRecordList.get(i).getFarm().equalsIgnoreCase(farm)) {
                    HomeConsumptionRecord.remove(cloneList, homeConsumptionRecordList.get(i));
                }
            }
        }

        //filter by productionUnit
        if (!TextUtils.isEmpty(productionUnit) && !productionUnit.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < homeConsumptionRecordList.size(); i++) {
                if (!homeConsumptionRecordList.get(i).getProductionUnits().equalsIgnoreCase(productionUnit)) {
                    HomeConsumptionRecord.remove(cloneList, homeConsumptionRecordList.get(i));
                }
            }
        }

        //add this filtered list to the lists
        for (int i = 0; i < cloneList.size(); i++) {
            homeConsumptionListItemModels.add(new RecordListItemModel(cloneList.get(i).getHCRid(),
                    cloneList.get(i).getProductType(), cloneList.get(i).getDate(),
                    String.valueOf(lbpSelected ? Long.parseLong(cloneList.get(i).getValue()) : (Long.parseLong(cloneList.get(i).getValue())) / cloneList.get(i).getUsdRate()),
                    cloneList.get(i).getCreationDate(), cloneList.get(i).getDate(), Constants.HOME_CONSUMPTION_RECORD, lbpSelected));
        }
    }

    /**
     * Equipment is not filtered by season. Farm and unit are matched as one of the names the record
     * lists, because getFarm holds a farm list and getProductionUnits a name:percent list.
     */
    private void addEquipmentAndAssestRecords(ArrayList<RecordListItemModel> equipAndAssetListItemModels,
                                              String farm, String productionUnit, Season season) {

        List<EquipmentAndAssetRecord> equipmentAndAssetRecordsList = new EquipmentAndAssestRecordRepo(this).fetchAllEquipmentAndAssetRecord();
        List<EquipmentAndAssetRecord> cloneList = EquipmentAndAssetRecord.cloneEquipmentAndAssetRecordList(equipmentAndAssetRecordsList);

        //filter by farm
        if (!TextUtils.isEmpty(farm) && !farm.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < equipmentAndAssetRecordsList.size(); i++) {
                // Farm names in the list are compared exactly, including case and any spaces
                // around the commas, unlike the case-insensitive checks for other record types.
                if (!Arrays.asList(equipmentAndAssetRecordsList.get(i).getFarm().split(",")).contains(farm)) {
                    EquipmentAndAssetRecord.remove(cloneList, equipmentAndAssetRecordsList.get(i));
                }
            }
        }

        //filter by productionUnit
        if (!TextUtils.isEmpty(productionUnit) && !productionUnit.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < equipmentAndAssetRecordsList.size(); i++) {
                // The regex strips each :percent suffix, so Greenhouse:60,Field:40 becomes
                // Greenhouse,Field before the exact name check.
                if (!Arrays.asList(equipmentAndAssetRecordsList.get(i).getProductionUnits().replaceAll(":[^,]*", "").split(",")).contains(productionUnit)) {
                    EquipmentAndAssetRecord.remove(cloneList, equipmentAndAssetRecordsList.get(i));
                }
            }
        }

        //add this filtered list to the lists
        for (int i = 0; i < cloneList.size(); i++) {
            // Row value is the yearly depreciation, purchase price less scrap over usage years,
            // and with a unit chosen only that unit's share; the branches follow computeProfit's
            // selection cases.
            long value = 0;
            if (!TextUtils.isEmpty(farm) && (!farm.equalsIgnoreCase(getString(R.string.please_select))) ||
                    !TextUtils.isEmpty(productionUnit) && (!productionUnit.equalsIgnoreCase(getString(R.string.please_select))) || season != null) {
                if (!TextUtils.isEmpty(farm) && (TextUtils.isEmpty(productionUnit) || productionUnit.equalsIgnoreCase(getString(R.string.please_select))) && season == null) {
                    if (Arrays.asList(cloneList.get(i).getFarm().split(",")).contains(farm)) {
                        // Farm only gives the full yearly amount, for example (10,000,000 -
                        // 1,000,000) / 3 = 3,000,000. Scrap is parsed as a float, so the
                        // arithmetic is in float and the cast to long drops any fraction.
                        value = (long) (lbpSelected ? ((cloneList.get(i).getPurchasePriceLBP() - Float.parseFloat(cloneList.get(i).getScrapValue())) / cloneList.get(i).getUsageDurationYears())
                                : (((cloneList.get(i).getPurchasePriceLBP() - Float.parseFloat(cloneList.get(i).getScrapValue())) / cloneList.get(i).getUsageDurationYears()) / cloneList.get(i).getUsdRate()));
                    }
                } else if (!TextUtils.isEmpty(farm) && !TextUtils.isEmpty(productionUnit) && season == null) {
                    if (Arrays.asList(cloneList.get(i).getFarm().split(",")).contains(farm) && cloneList.get(i).getProductionUnits().contains(productionUnit)) {
                        //get the percentage
                        String[] split = cloneList.get(i).getProductionUnits().split(",");
                        // Same name:percent lookup as in computeProfit, with 0 when no entry
                        // name equals the unit exactly.
                        double percentage = 0;
                        for (int j = 0; j < split.length; j++) {
                            String[] split2 = split[j].split(":");
                            if (split2.length > 1 && split2[0].equals(productionUnit)) {
                                percentage = Double.parseDouble(split2[1]);
                            }
                        }
                        // With a unit chosen the yearly amount is multiplied by the unit's share,
                        // for example 3,000,000 * 0.4 = 1,200,000; with no exact name match the
                        // share is 0 and so is the row value.
                        value += (long) ((lbpSelected ? ((cloneList.get(i).getPurchasePriceLBP() - Float.parseFloat(cloneList.get(i).getScrapValue())) / cloneList.get(i).getUsageDurationYears())
                                : (((cloneList.get(i).getPurchasePriceLBP() - Float.parseFloat(cloneList.get(i).getScrapValue())) / cloneList.get(i).getUsageDurationYears()) / cloneList.get(i).getUsdRate())) * (percentage / 100));
                    }
                } else if (!TextUtils.isEmpty(farm) && !TextUtils.isEmpty(productionUnit) && season != null) {
                    if (Arrays.asList(cloneList.get(i).getFarm().split(",")).contains(farm) && cloneList.get(i).getProductionUnits().contains(productionUnit)) {
                        //get the percentage
                        String[] split = cloneList.get(i).getProductionUnits().split(",");
                        double percentage = 0;
                        for (int j = 0; j < split.length; j++) {
                            String[] split2 = split[j].split(":");
                            if (split2.length > 1 && split2[0].equals(productionUnit)) {
                                percentage = Double.parseDouble(split2[1]);
                            }
                        }
                        value += (long) ((lbpSelected ? ((cloneList.get(i).getPurchasePriceLBP() - Float.parseFloat(cloneList.get(i).getScrapValue())) / cloneList.get(i).getUsageDurationYears())
                                : (((cloneList.get(i).getPurchasePriceLBP() - Float.parseFloat(cloneList.get(i).getScrapValue())) / cloneList.get(i).getUsageDurationYears()) / cloneList.get(i).getUsdRate())) * (percentage / 100));
                    }
                }
            } else {
                // With no selection every record shows its full yearly amount in the chosen
                // currency.
                value = (long) (lbpSelected ? ((cloneList.get(i).getPurchasePriceLBP() - Float.parseFloat(cloneList.get(i).getScrapValue())) / cloneList.get(i).getUsageDurationYears())
                        : (((cloneList.get(i).getPurchasePriceLBP() - Float.parseFloat(cloneList.get(i).getScrapValue())) / cloneList.get(i).getUsageDurationYears()) / cloneList.get(i).getUsdRate()));
            }
            // Equipment rows use the purchase date both as the shown date and as the second date
            // argument.
            equipAndAssetListItemModels.add(new RecordListItemModel(cloneList.get(i).getEAARid(),
                    cloneList.get(i).getEquipmentTypeAssest(), cloneList.get(i).getPurchaseDate(),
                    String.valueOf(value),
                    cloneList.get(i).getCreationDate(), cloneList.get(i).getPurchaseDate(), Constants.EQUIPMENT_AND_ASSET_RECORD, lbpSelected));
        }
    }


    /**
     * Same copy-and-remove filtering as the worker list; each row shows the operation and its
     * cost, divided by the record's usdRate in USD mode.
     */
    private void addCashOutflowRecords(ArrayList<RecordListItemModel> serviceListItemModels,
                                       String farm, String productionUnit, Season season) {

        List<CashOutflowsRecord> cashOutflowsRecordsList = new CashOutflowRecordRepo(this).fetchAllCashOutflowRecord();
        List<CashOutflowsRecord> cloneList = CashOutflowsRecord.cloneCashOutflowsRecordList(cashOutflowsRecordsList);

        //filter by season
        if (season != null) {
            for (int i = 0; i < cashOutflowsRecordsList.size(); i++) {
                if (!cashOutflowsRecordsList.get(i).getSeason().equalsIgnoreCase(season.getTitle())) {
                    CashOutflowsRecord.remove(cloneList, cashOutflowsRecordsList.get(i));
                }
            }
        }

        //filter by farm
        if (!TextUtils.isEmpty(farm) && !farm.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < cashOutflowsRecordsList.size(); i++) {
                if (!cashOutflowsRecordsList.get(i).getFarm().equalsIgnoreCase(farm)) {
                    CashOutflowsRecord.remove(cloneList, cashOutflowsRecordsList.get(i));
                }
            }
        }

        //filter by productionUnit
        if (!TextUtils.isEmpty(productionUnit) && !productionUnit.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < cashOutflowsRecordsList.size(); i++) {
                if (!cashOutflowsRecordsList.get(i).getProductionUnits().equalsIgnoreCase(productionUnit)) {
                    CashOutflowsRecord.remove(cloneList, cashOutflowsRecordsList.get(i));
                }
            }
        }

        //add this filtered list to the lists
        for (int i = 0; i < cloneList.size(); i++) {
            serviceListItemModels.add(new RecordListItemModel(cloneList.get(i).getCORid(),
                    cloneList.get(i).getOperation(), cloneList.get(i).getPurchaseDate(),
                    String.valueOf(lbpSelected ? (cloneList.get(i).getCost()) : ((cloneList.get(i).getCost()) / cloneList.get(i).getUsdRate())),
                    cloneList.get(i).getCreationDate(), cloneList.get(i).getPurchaseDate(), Constants.CASH_OUTFLOW_RECORD, lbpSelected));
        }
    }

    /**
     * Same filtering again for cash inflows; each row shows the product type and the income in the
     * chosen currency.
     */
    private void addCashInflowRecords(ArrayList<RecordListItemModel> salesListItemModels,
                                      String farm, String productionUnit, Season season) {

        List<CashInflowRecord> cashInflowRecords = new CashInflowRecordRepo(this).fetchAllCashInflowRecord();
        List<CashInflowRecord> cloneList = CashInflowRecord.cloneCashInflowsRecordList(cashInflowRecords);

        //filter by season
        if (season != null) {
            for (int i = 0; i < cashInflowRecords.size(); i++) {
                // Season titles compare ignoring case, as in the other listings.
                if (!cashInflowRecords.get(i).getSeason().equalsIgnoreCase(season.getTitle())) {
                    CashInflowRecord.remove(cloneList, cashInflowRecords.get(i));
                }
            }
        }

        //filter by farm
        if (!TextUtils.isEmpty(farm) && !farm.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < cashInflowRecords.size(); i++) {
                if (!cashInflowRecords.get(i).getFarm().equalsIgnoreCase(farm)) {
                    CashInflowRecord.remove(cloneList, cashInflowRecords.get(i));
                }
            }
        }

        //filter by productionUnit
        if (!TextUtils.isEmpty(productionUnit) && !productionUnit.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < cashInflowRecords.size(); i++) {
                if (!cashInflowRecords.get(i).getProductionUnits().equalsIgnoreCase(productionUnit)) {
                    CashInflowRecord.remove(cloneList, cashInflowRecords.get(i));
                }
            }
        }

        //add this filtered list to the lists
        for (int i = 0; i < cloneList.size(); i++) {
            salesListItemModels.add(new RecordListItemModel(cloneList.get(i).getCIRid(),
                    cloneList.get(i).getProductType(), cloneList.get(i).getPurchaseDate(),
                    String.valueOf(lbpSelected ? (cloneList.get(i).getIncome()) : ((cloneList.get(i).getIncome()) / cloneList.get(i).getUsdRate())),
                    cloneList.get(i).getCreationDate(), cloneList.get(i).getPurchaseDate(), Constants.CASH_INFLOW_RECORD, lbpSelected));
        }
    }
}
