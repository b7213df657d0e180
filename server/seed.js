// Loads the sample data into the local Parse server: each row is added only if no row of
// its class has its title yet, so running it again changes nothing.
const url = 'http://localhost:1337/parse';
const headers = { 'X-Parse-Application-Id': 'turkeytv', 'X-Parse-Master-Key': 'turkeytv-master', 'Content-Type': 'application/json' };
const cat = (objectId) => ({ __type: 'Pointer', className: 'Category', objectId });
const logo = (name) => `http://localhost:1337/logos/${name}.png`;
const channel = (title, name, category, { isActive = true, notForMobile = false, noLogo = false } = {}) => ({
  title, titleLowerCase: title.toLowerCase(), thumbnailImage: noLogo ? undefined : logo(name),
  link: `http://localhost:1337/streams/${name}.m3u8`, isActive, notForMobile, category: cat(category),
});
const rows = [
  ['Channel', channel('TRT 1', 'trt1', 'PO8xOIWTZI')],
  ['Channel', channel('Show TV', 'showtv', 'PO8xOIWTZI')],
  ['Channel', channel('Kanal D', 'kanald', 'PO8xOIWTZI')],
  ['Channel', channel('TRT Çocuk', 'trtcocuk', 'PO8xOIWTZI', { noLogo: true })],
  ['Channel', channel('Habertürk', 'haberturk', 'PO8xOIWTZI')],
  ['Channel', channel('Star TV', 'startv', 'PO8xOIWTZI', { isActive: false })],
  ['Channel', channel('ATV', 'atv', 'PO8xOIWTZI', { notForMobile: true })],
  ['Channel', channel('BBC World', 'bbcworld', '9clRTF0LTP')],
  ['Channel', channel('CNN International', 'cnn', '9clRTF0LTP', { noLogo: true })],
  ['Ads', { title: 'Example Apps', description: 'More apps from Example Developer', thumbnailImage: logo('ad') }],
];

async function call(method, path, body) {
  const res = await fetch(url + path, { method, headers, body: body && JSON.stringify(body) });
  if (!res.ok) throw new Error(`${method} ${path}: ${res.status} ${await res.text()}`);
  return res.json();
}

(async () => {
  let added = 0;
  for (const [cls, row] of rows) {
    const where = encodeURIComponent(JSON.stringify({ title: row.title }));
    const { count } = await call('GET', `/classes/${cls}?where=${where}&count=1&limit=0`);
    if (count === 0) { await call('POST', `/classes/${cls}`, row); added++; }
  }
  await call('PUT', '/config', { params: { isTurkeyProduction: true, googleDeveloperName: 'Example Developer' } });
  console.log(`sample data: ${added} rows added`);
})().catch((e) => { console.error(e.message); process.exit(1); });
