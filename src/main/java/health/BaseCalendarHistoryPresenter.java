package health;

public abstract class BaseCalendarHistoryPresenter {

    protected CalendarHistoryView view;

    public void onStart() {
    }

    public void detachView() {
        view = null;
    }

    public void attachView(CalendarHistoryView view) {
        this.view = view;
    }

    /**
     * Subclasses load data into view, which is null after detachView.
     */
    public abstract void loadData();
}
