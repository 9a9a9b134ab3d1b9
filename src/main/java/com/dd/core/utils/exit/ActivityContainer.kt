/*
 * Keeps a process-wide stack of activities so code can find the top one, finish one or all of
 * them, or count them. Entries stay in the stack until removeActivity or one of the finish methods
 * takes them out.
 */
package com.dd.core.utils.exit

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import java.util.Stack

object ActivityContainer {
    //1:定义一个栈
    private val activityStack by lazy {
        Stack<AppCompatActivity>()
    }

    /**
     * 压栈（添加）
     */
    fun addActivity(activity: AppCompatActivity) {
        activityStack.add(activity)
    }

    /**
     * 弹栈（删除）
     */
    fun removeActivity(activity: Activity?) {
        activity?.run {
            activityStack.remove(this)
        }
    }

    /**
     * 删除指定的Activity,以及finish
     */
    fun finishActivity(activity: Activity?) {
        activity?.run {
            activityStack.remove(this)
            this.finish()
        }
    }

    /**
     * 删除指定类的Activity,以及finish
     */
    fun finishActivity(cls: Class<*>) {
        // An explicit iterator lets matches be removed while looping without a
        // ConcurrentModificationException. Every instance of the class is finished, not only the
        // first one.
        val itr = activityStack.iterator()
        while (itr.hasNext()) {
            val activity = itr.next()
            if (cls == activity?.javaClass) {
                itr.remove()
                activity?.finish()
            }
        }
    }

    /**
     * 栈顶的Activity,以及finish
     */
    fun finishTopActivity() {
        // When the stack is empty, topActivity is null and finishActivity does nothing.
        finishActivity(topActivity)
    }

    /**
     * 获得栈顶上的Activity
     */
    val topActivity: AppCompatActivity? get() {
        return if (activityStack.isNotEmpty()) {//size()>0
            // lastElement is the most recently added activity.
            activityStack.lastElement()
        } else null
    }

    /**
     * 清除所有的Activity，以及finish
     */
    fun finishAllActivity() {
        // Every activity is finished first, and the stack is then emptied in one step.
        for (activity in activityStack) {
            activity?.finish()
        }
        //清除
        activityStack.clear()
    }

    /**
     * 获取当前栈的有多少个Activity
     */
    fun getActivityCount(): Int {
        return activityStack.size
    }
}
