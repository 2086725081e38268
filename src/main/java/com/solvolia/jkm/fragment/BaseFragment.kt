/*
 * Base class for the app's fragments: it holds the hosting BaseActivity, a data binding and a list
 * of RxJava disposables, and in onDestroy it unbinds the binding and disposes every listed item.
 * Subclasses call setActivity and setDataBinding from onCreateView, then use requireBaseActivity,
 * startActivity or postDelay.
 */
package com.solvolia.jkm.fragment

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.http.DelayedTask
import com.solvolia.jkm.activity.BaseActivity
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableObserver
import java.util.ArrayList

/** 基准 */
open class BaseFragment : Fragment() {
    private lateinit var mActivity: BaseActivity

    /** RxJava */
    val disposables: ArrayList<Disposable> = ArrayList()

    /**
     * A null receiver is ignored, so callers can pass a subscription that may not exist without
     * checking it first.
     */
    fun Disposable?.addTo() {
        if (this != null) {
            disposables.add(this)
        }
    }

    /**
     * Throws if setActivity has not run yet, because mActivity is lateinit.
     */
    fun requireBaseActivity(): BaseActivity {
        return this.mActivity
    }

    private var binding: ViewDataBinding? = null

    open fun startActivity(target: Class<*>) = startActivity(target, null)

    open fun startActivity(target: Class<*>, extras: Bundle?) {
        val intent = Intent(requireBaseActivity(), target)
        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivity(intent)
    }

    /** 发延迟消息 */
    fun postDelay(delayMillis: Long, callback: Runnable): DisposableObserver<Any> {
        // The returned observer is added to disposables, so onDestroy disposes it along with the
        // rest.
        return DelayedTask.postDelayed(delayMillis, callback).apply {
            this.addTo()
        }
    }

    fun setActivity(activity: BaseActivity) {
        this.mActivity = activity
    }

    fun setDataBinding(binding: ViewDataBinding?) {
        this.binding = binding
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is cleared after unbinding, so a later onDestroy does not unbind the same
        // binding again.
        binding?.run {
            unbind()
            binding = null
        }
        for (disposable in disposables) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
    }
}
