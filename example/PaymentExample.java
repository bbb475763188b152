/*
 * Runs one payment through KCOnlinePaymentLib against an in-process RpgGatewayStub. It starts the
 * gateway, registers a merchant and points both server URL properties at the gateway's address,
 * then orders, confirms and cancels with one library object.
 */
import com.bradavio.lib.remotepayment.KCOnlinePaymentLib;
import com.bradavio.lib.remotepayment.model.CancelTransactionResponse;
import com.bradavio.lib.remotepayment.model.ClientType;
import com.bradavio.lib.remotepayment.model.ConfirmTransactionResponse;
import com.bradavio.lib.remotepayment.model.OrderResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import rpg.RpgGatewayStub;

/**
 * A merchant's server orders, confirms and cancels one payment, against the gateway stand-in.
 */
public class PaymentExample {

	public static void main(String[] args) throws Exception {
		String merchantId = "M00000000000001";
		String orderId = "ORDER-1";

		RpgGatewayStub gateway = new RpgGatewayStub();
		gateway.addMerchant(merchantId, "licence-of-M00000000000001");
		gateway.start();
		System.setProperty("rpg.server.url", gateway.getUrl());
		System.setProperty("rpg.km.server.url", gateway.getUrl());
		try {
			KCOnlinePaymentLib lib = new KCOnlinePaymentLib();
			// Init must come before every send, and a licence key other than the one registered
			// above is refused with reason UNAUTHORIZED.
			lib.init(merchantId, orderId, "licence-of-M00000000000001");
			lib.merchantId(merchantId);
			lib.orderId(orderId);
			lib.clientType(ClientType.PC_WEB);
			lib.mallName("Example mall");
			lib.amount("15000");
			lib.currencyCode("410");
			lib.transactionDateTime(new SimpleDateFormat("yyMMddHHmmss").format(new Date()));
			lib.productName("Example product");

			OrderResponse order = lib.sendOrderRequest();
			System.out.println("Order: linkUrl=" + order.getLinkUrl() + ", referenceId=" + order.getReferenceId());

			// Confirming works only after the order request, because the gateway records the
			// order's amount at that point.
			ConfirmTransactionResponse payment = lib.sendConfirmTransactionRequest();
			System.out.println("Confirmed: " + payment);

			lib.approvalCode(payment.getApprovalCode());
			// The cancel reuses the confirmation's approval code and its twelve-digit trDateTime,
			// which is one of the two date lengths a cancel accepts.
			lib.transactionDateTime(payment.getTrDateTime());
			CancelTransactionResponse cancel = lib.sendCancelTransactionRequest();
			System.out.println("Cancelled: " + cancel + ", nrNumber=" + cancel.getNrNumber());
		} finally {
			// The gateway is stopped in finally so its port is freed even when a step throws.
			gateway.stop();
		}
	}
}
