/*
 * Base for the app's view models. Each instance registers with the default EventBus on
 * construction and collects its Rx subscriptions in one CompositeDisposable. It also exposes
 * loading and one-shot view-event LiveData that subclasses post to. onCleared calls stop, which
 * unregisters from EventBus and disposes pending work, and handleError turns Retrofit failures
 * into view events.
 */
package com.telrorex.renewal.viewmodel.base;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.network.RetrofitException;
import com.telrorex.renewal.utils.LanguageUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseViewModel extends AndroidViewModel {

	private CompositeDisposable                               disposables       = new CompositeDisposable();
	private MutableLiveData<Event<String, String>> viewEventLiveData = new MutableLiveData<>();
	private MutableLiveData<Boolean> loadingLiveData   = new MutableLiveData<>();
	private final String language;

	@Subscribe
	public final void emptyEvent(Object object) {
	}

	public BaseViewModel(@NonNull Application application) {
		super(application);
		EventBus.getDefault().register(this);

		language = LanguageUtil.getCurrentLanguageDisplay();
	}

	public String getCurrentLanguageScreen() {
		return language;
	}

	public MutableLiveData<Event<String, String>> getViewEventLiveData() {
		return viewEventLiveData;
	}

	public MutableLiveData<Boolean> getLoadingLiveData() {
		return loadingLiveData;
	}

	/**
	 * Adds the disposable to the shared container so stop disposes it, and returns the same
	 * Disposable for chaining.
	 */
	public Disposable subscribe(Disposable disposable) {
		disposables.add(disposable);
		return disposable;
	}

	public CompositeDisposable getDisposables() {
		return disposables;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		stop();
	}

	/**
	 * clear disposes the current subscriptions but leaves the container open, so subscribe still
	 * works after stop.
	 */
	public void stop() {
		EventBus.getDefault().unregister(this);
		if (disposables != null && !disposables.isDisposed()) {
			disposables.clear();
		}
	}

	/**
	 * Resets loading first. Nothing is posted when the throwable is null or has an empty message,
	 * and non-Retrofit errors are only printed. NETWORK maps to INTERNET_ERROR, while HTTP and
	 * UNEXPECTED both map to LOCAL_ERROR.
	 */
	protected void handleError(Throwable throwable) {
		getLoadingLiveData().postValue(false);

		if (throwable != null && !TextUtils.isEmpty(throwable.getLocalizedMessage())) {
			if (throwable instanceof RetrofitException) {
				RetrofitException error = (RetrofitException) throwable;
				switch (error.getKind()) {
					case HTTP:
						getViewEventLiveData().postValue(new Event<>(EventStatus.LOCAL_ERROR, throwable.getLocalizedMessage()));
						break;
					case NETWORK:
						getViewEventLiveData().postValue(new Event<>(EventStatus.INTERNET_ERROR, throwable.getLocalizedMessage()));
						break;
					case UNEXPECTED:
						getViewEventLiveData().postValue(new Event<>(EventStatus.LOCAL_ERROR, throwable.getLocalizedMessage()));
						break;
				}
			}
			throwable.printStackTrace();
		}
	}

}
