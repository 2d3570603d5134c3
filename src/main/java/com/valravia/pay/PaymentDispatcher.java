/*
 * Defines the payment entry point. Callers configure a PayClientProvider and a CofferMessage,
 * check support for a type, start a purchase with a PayParam, receive a PayResult through
 * InformerPayResult, and then release resources. Builder yields a PaymentDispatcherImpl configured
 * in one step.
 */
package com.valravia.pay;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 支付调度
 */
public abstract class PaymentDispatcher {

    /**
     * The reporter is static, so all dispatchers share it, and each setReporter call replaces it
     * for every instance.
     */
    private static PaymentReporter reporter;

    public static PaymentReporter getReporter() {
        return reporter;
    }

    /**
     * 记录信息
     *
     * @param payReporter 记录器
     */
    public void setReporter(PaymentReporter payReporter) {
        reporter = payReporter;
    }

    /**
     * 配置payClient
     *
     * @param payClientProvider 提供支付客户端
     */
    public abstract void setPayClientProvider(PayClientProvider payClientProvider);

    public abstract boolean isSupportPay(String type);

    /**
     * 配置余额信息
     *
     * @param cofferMessage 余额信息查看
     */
    public abstract void setCofferMessage(CofferMessage cofferMessage);

    /**
     * 发起购买
     * @param context 启动上下文
     * @param payParam 支付相关具体内容，如当前商品id、数量等
     * @param informerPayResult 信息结果返回器
     */
    public abstract void pay(Context context, PayParam payParam, InformerPayResult informerPayResult);


    /**
     * 释放所有资源
     *
     * @param type 支付类型
     */
    public abstract void release(String type);

    /**
     * 支付请求
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Payment {
        /**
         * Constants in an annotation type are implicitly public static final, so these work as
         * plain string keys and actions; SOURCE retention affects only the annotation itself.
         */
        String PARAM_REQUEST_LAUNCH = "payment_buy_intent";
        String FILTER_ACTION_PAY_FINISH = "com.finish.filter";
        String FILTER_ACTION_RESULT_PAYMENT = "com.result.filter";
        String PARAM_RESULT_PAYMENT = "payment_pay_result";
    }

    public static class Builder {
        private CofferMessage cofferMessage;
        private PayClientProvider payClientProvider;
        private PaymentReporter reporter;

        public Builder(PayClientProvider provider) {
            payClientProvider = provider;
        }

        public PaymentDispatcher build() {
            PaymentDispatcher paymentDispatcher = new PaymentDispatcherImpl();
            paymentDispatcher.setCofferMessage(cofferMessage);
            paymentDispatcher.setPayClientProvider(payClientProvider);
            // setReporter is called even when no reporter was given, which sets the shared static
            // reporter to null.
            paymentDispatcher.setReporter(reporter);
            return paymentDispatcher;
        }

        public Builder setCofferMessage(CofferMessage cofferMessage) {
            this.cofferMessage = cofferMessage;
            return this;
        }

        public Builder setReporter(PaymentReporter reporter) {
            this.reporter = reporter;
            return this;
        }
    }
}
